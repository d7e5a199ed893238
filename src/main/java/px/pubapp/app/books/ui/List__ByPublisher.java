/*
 * Pages through the books of one publisher, named by the "pub_code" argument that PubList sets.
 */
package px.pubapp.app.books.ui;

import px.pubapp.app.books.db.Db_Book__Loaders;
import px.pubapp.app.utils.uiutils.RecyclerVisibility;

public class List__ByPublisher extends BookList {

    String pubCode="";

    @Override
    public void initArgs() {
        // getArguments() is null if the fragment opens without a Bundle; the PubList row click
        // supplies one.
        pubCode=getArguments().getString("pub_code");
    }

    @Override
    public void loadBooks() {
        visibility.setVisiblity(page==1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
        new Db_Book__Loaders(getActivity())
                .setPage(page)
                .byPublisher(pubCode,this);
    }

    @Override
    public void postInit() {
    }
}
