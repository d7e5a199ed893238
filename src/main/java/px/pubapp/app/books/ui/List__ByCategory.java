/*
 * Pages through the books of one category, named by the "category" argument that CatList sets.
 */
package px.pubapp.app.books.ui;

import px.pubapp.app.books.db.Db_Book__Loaders;
import px.pubapp.app.utils.uiutils.RecyclerVisibility;

public class List__ByCategory extends BookList {

    String category="";

    @Override
    public void initArgs() {
        // getArguments() is null if the fragment opens without a Bundle; the CatList row click
        // supplies one.
        category=getArguments().getString("category");
    }

    @Override
    public void loadBooks() {
        visibility.setVisiblity(page==1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
        new Db_Book__Loaders(getActivity())
                .setPage(page)
                .byCategory(category,this);
    }

    @Override
    public void postInit() {
    }
}
