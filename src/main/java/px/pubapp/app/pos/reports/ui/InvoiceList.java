/*
 * Abstract fragment that shows a paged list of invoice vouchers and grows it as the user scrolls.
 * onCreateView inflates the layout once and runs init, which gets the shared VM_Pos view model,
 * the visibility helper, the adapter and an endless-scroll listener, then asks for the first page.
 * Here loadData only switches the loading indicator, so a subclass can override it to send the
 * request with this fragment as the PostCallback. onSuccess then parses the reply, appends the
 * rows and advances page. initArgs runs before the adapter exists, so a subclass can read its
 * arguments first.
 */
package px.pubapp.app.pos.reports.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.dordatix.app.droidglobal.ui.util.FragmentTitle;

import java.util.ArrayList;

import px.pubapp.app.R;
import px.pubapp.app.pos.db.J_VchMaster;
import px.pubapp.app.pos.db.VM_Pos;
import px.pubapp.app.pos.reports.utils.Adpt__Invoices;
import px.pubapp.app.utils.models.pos.VoucherMaster;
import px.pubapp.app.utils.uiutils.RecyclerVisibility;

public abstract class InvoiceList extends Fragment implements PostCallback {

    View root;
    Adpt__Invoices adptr;
    ProgressBar progressBar;
    RecyclerView recycler;
    RecyclerVisibility visibility;
    Button btn_retry;
    VM_Pos posObserver;
    /**
     * Next page to request, starting at 1. onSuccess advances it only when a page returns rows, so
     * an empty reply leaves it unchanged and the next scroll asks for the same page again.
     */
    int page = 1;
    EndlessRecycler endless;
    ArrayList<VoucherMaster> vchList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept in a field and reused, so coming back to this fragment from the
        // back stack shows the rows already loaded instead of starting again from page 1.
        if (root == null) {
            root = inflater.inflate(R.layout.list_recycler, container, false);
            init();
        }
        return root;
    }

    private void init() {
        // Scoped to the activity, so the adapter's row holders share this same VM_Pos instance
        // with any other fragment of that activity.
        posObserver = ViewModelProviders.of(getActivity()).get(VM_Pos.class);
        progressBar = root.findViewById(R.id.progressBar);
        recycler = root.findViewById(R.id.rlist);
        btn_retry = root.findViewById(R.id.btn_retry);
        visibility = new RecyclerVisibility(recycler, progressBar, btn_retry);
        initArgs();

        adptr = new Adpt__Invoices(getActivity(), posObserver);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adptr);
        // Each time the listener decides more rows are needed it calls loadData, which reads page
        // to pick the indicator.
        recycler.addOnScrollListener(new EndlessRecycler(manager) {
            @Override
            public void onLoadMore(int current_page, int totalItemsCount, RecyclerView view) {
                loadData();
            }
        });
        loadData();
        setTitle();
    }

    public void initArgs() {}

    public void setTitle() {
        FragmentTitle.change(getActivity(), "Invoices");
    }

    public void loadData() {
        // Later pages load more, so the list stays visible while more rows load.
        visibility.setVisiblity(page == 1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
    }

    public int getPage() {
        return page;
    }

    @Override
    public void onSuccess(String response) {
        visibility.setVisiblity(RecyclerVisibility.LOADED);
        ArrayList<VoucherMaster> lst = new J_VchMaster(response).getList();
        // An empty page means the end of the list: nothing is added and page stays where it is.
        if (lst.size() > 0) {
            // vchList and the adapter each hold the received rows in their own list.
            vchList.addAll(lst);
            adptr.addItems(lst);
            page++;
        }
    }
}
