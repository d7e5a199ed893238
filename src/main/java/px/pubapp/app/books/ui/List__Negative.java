package px.pubapp.app.books.ui;

import px.pubapp.app.books.db.Db_Book__Loaders;

public class List__Negative extends BookList {

    @Override
    public void initArgs() {
    }

    @Override
    public void loadBooks() {
        // Page 1 shows the full loading state; later pages keep rows visible while loading.
        visibility.setVisiblity(page==1 ? 0:2);
        new Db_Book__Loaders(getActivity())
                .setPage(page)
                .negative(this);
    }

    @Override
    public void postInit() {
    }
}
