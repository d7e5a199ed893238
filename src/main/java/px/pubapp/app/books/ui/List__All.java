package px.pubapp.app.books.ui;

import px.pubapp.app.books.db.Db_Book__Loaders;

public class List__All extends BookList {

    @Override
    public void initArgs() {
    }

    @Override
    public void loadBooks() {
        // Page 1 shows the full loading state; later pages use state 2 so existing rows stay
        // visible.
        visibility.setVisiblity(page==1 ? 0:2);
        new Db_Book__Loaders(getActivity())
                .setPage(page)
                .all(this);
    }

    @Override
    public void postInit() {
    }
}
