/*
 * Pages through every book, using the base class's paging and appending.
 */
package px.pubapp.app.books.ui;

import px.pubapp.app.books.db.Db_Book__Loaders;
import px.pubapp.app.utils.uiutils.RecyclerVisibility;

public class List__All extends BookList {

    @Override
    public void initArgs() {
    }

    @Override
    public void loadBooks() {
        // Later pages load more, so existing rows stay visible.
        visibility.setVisiblity(page==1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
        // Passing this sends the answer to BookList.onSuccess.
        new Db_Book__Loaders(getActivity())
                .setPage(page)
                .all(this);
    }

    @Override
    public void postInit() {
    }
}
