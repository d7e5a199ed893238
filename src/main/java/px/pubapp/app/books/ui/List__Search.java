/*
 * Book search screen: the toolbar holds an open search box, and each change of its text sends an
 * upper-cased query. The matching books replace whatever the list showed before. Unlike the other
 * BookList subclasses it never pages: onSuccess replaces the list and leaves page alone.
 */
package px.pubapp.app.books.ui;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;

import px.pubapp.app.R;
import px.pubapp.app.books.db.Db_Book__Loaders;
import px.pubapp.app.books.db.J_Book;
import px.pubapp.app.utils.uiutils.RecyclerVisibility;

public class List__Search extends BookList implements SearchView.OnQueryTextListener,
        SearchView.OnCloseListener{

    String searchStr="";

    @Override
    public void initArgs() {
    }

    @Override
    public void postInit() {
        // The base init calls loadBooks right after this with an empty query, which returns at
        // once, so the screen starts loaded instead of loading.
        visibility.setVisiblity(RecyclerVisibility.LOADED);
    }

    @Override
    public boolean onClose() {
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes the search button added by the superclass, so only the items from menu_search
        // remain.
        menu.clear();
        inflater.inflate(R.menu.menu_search,menu);
        MenuItem searchMenuItem = menu.findItem(R.id.menu_btn_search);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchMenuItem.setShowAsAction( MenuItem.SHOW_AS_ACTION_ALWAYS);
        searchMenuItem.setActionView(searchView);
        searchView.setIconified(false);//open search box
        searchView.setOnQueryTextListener(List__Search.this);
    }

    @Override
    public boolean onQueryTextChange(String text) {
        // Every keystroke starts a request; e.g. typing "ab" sends "A" and then "AB".
        searchStr=text.toUpperCase();
        loadBooks();
        return false;
    }

    @Override
    public void loadBooks() {
        // Empty text sends nothing, so clearing the box keeps the last results.
        if (searchStr.isEmpty() ) return;
        visibility.setVisiblity(RecyclerVisibility.LOADING);
        // An answer for a query that is no longer the typed text is dropped.
        final String sent=searchStr;
        new Db_Book__Loaders(getActivity())
                .search(searchStr,result -> { if (sent.equals(searchStr)) onSuccess(result); });
    }

    @Override
    public void onSuccess(String result) {
        visibility.setVisiblity(RecyclerVisibility.LOADED);
        bkList=new J_Book(result).getBooks();
        adptr.setList(bkList);
    }
}
