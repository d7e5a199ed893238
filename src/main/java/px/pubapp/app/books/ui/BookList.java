/*
 * Base fragment for paged book lists: it builds a recycler with Adptr__BookList, loads the first
 * page and loads again whenever the endless scroll listener reaches the end. Subclasses make the
 * request in loadBooks and pass this fragment as the PostCallback, so each answer reaches
 * onSuccess, which appends the parsed books and advances page. initArgs runs before any view is
 * set up, and postInit runs after the list is wired but before the first load. The toolbar search
 * button opens List__Search.
 */
package px.pubapp.app.books.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordatix.app.droidglobal.http.connect.PostCallback;
import com.dordatix.app.droidglobal.ui.util.EndlessRecycler;
import com.dordatix.app.droidglobal.ui.util.FragmentOpener;
import com.dordatix.app.droidglobal.ui.util.FragmentTitle;

import java.util.ArrayList;

import px.pubapp.app.R;
import px.pubapp.app.books.db.J_Book;
import px.pubapp.app.books.db.VM__Books;
import px.pubapp.app.books.parts.Adptr__BookList;
import px.pubapp.app.utils.models.itms.Books;
import px.pubapp.app.utils.uiutils.RecyclerVisibility;

public abstract class BookList extends Fragment implements PostCallback {

    View root;
    Button btn_retry;
    ProgressBar progressBar;
    RecyclerView recycler;
    Adptr__BookList adptr;
    EndlessRecycler scrollListener;
    VM__Books bookObserver;
    RecyclerVisibility visibility;
    /**
     * Next page to request, starting at 1. Only onSuccess raises it, and only for a non-empty
     * batch, so after an empty answer the next scroll asks for the same page again.
     */
    int page=1;

    /**
     * Every book received so far, kept next to the adapter's own list.
     */
    ArrayList<Books> bkList=new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        FragmentTitle.change(getActivity(),"Books");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (root==null){
            root=inflater.inflate(R.layout.list_recycler,container,false);
            init();
        }
        return root;
    }

    private void init() {
        initArgs();
        progressBar=root.findViewById(R.id.progressBar);
        recycler=root.findViewById(R.id.rlist);
        btn_retry=root.findViewById(R.id.btn_retry);
        visibility=new RecyclerVisibility(recycler,progressBar,btn_retry);
        bookObserver=ViewModelProviders.of(getActivity()).get(VM__Books.class);
        adptr=new Adptr__BookList(getActivity());
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(adptr);
        // The listener's own page argument is ignored; loadBooks reads the fragment's page field
        // instead.
        scrollListener=new EndlessRecycler(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadBooks();
            }
        };
        recycler.addOnScrollListener(scrollListener);
        // postInit runs once visibility and the adapter exist, so a subclass can set state such as
        // visibility before loadBooks runs.
        postInit();
        loadBooks();
    }

    public abstract void initArgs();
    public abstract void loadBooks();
    public abstract void postInit();

    @Override
    public void onSuccess(String result) {
        visibility.setVisiblity(RecyclerVisibility.LOADED);
        ArrayList<Books> books=new J_Book(result).getBooks();
        // An empty batch leaves the list and page unchanged; e.g. page 3 returning 20 books moves
        // page to 4, and an empty page 4 keeps it at 4.
        if (!books.isEmpty()){
            bkList.addAll(books);
            adptr.addToList(books);
            page++;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search_btn,menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==R.id.menu_btn_search){
            new FragmentOpener(getActivity()).Open(new List__Search());
        }
        return super.onOptionsItemSelected(item);
    }

}
