/*
 * Abstract fragment listing parties, one row per VoucherMaster, with dividers between rows and
 * more rows fetched as the user scrolls. The view is inflated once. init gets the activity-scoped
 * VM_Pos and builds the adapter and the endless-scroll listener. It then runs postInit before the
 * first loadData and setTitle. onSuccess appends each non-empty page to both vchList and the
 * adapter and moves page forward. getPosObserver exposes the shared view model to subclasses and
 * other callers.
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordatix.app.droidglobal.http.connect.PostCallback;
import com.dordatix.app.droidglobal.ui.util.EndlessRecycler;
import com.dordatix.app.droidglobal.ui.util.FragmentTitle;

import java.util.ArrayList;

import px.pubapp.app.R;
import px.pubapp.app.pos.db.J_VchMaster;
import px.pubapp.app.pos.db.VM_Pos;
import px.pubapp.app.pos.reports.utils.Adpt__PartyList;
import px.pubapp.app.utils.models.pos.VoucherMaster;
import px.pubapp.app.utils.uiutils.RecyclerVisibility;

public abstract class PartyList extends Fragment implements PostCallback {

    Adpt__PartyList adptr;
    View root;
    ProgressBar progressBar;
    RecyclerView recycler;
    RecyclerVisibility visibility;
    Button btn_retry;
    VM_Pos posObserver;
    int page = 1;
    EndlessRecycler endless;
    /**
     * Every party row received so far, in arrival order. The adapter keeps the same rows in its
     * own list.
     */
    ArrayList<VoucherMaster> vchList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (root == null) {
            root = inflater.inflate(R.layout.list_recycler, container, false);
            init();
        }
        return root;
    }

    private void init() {
        posObserver = ViewModelProviders.of(getActivity()).get(VM_Pos.class);
        progressBar = root.findViewById(R.id.progressBar);
        recycler = root.findViewById(R.id.rlist);
        btn_retry = root.findViewById(R.id.btn_retry);
        visibility = new RecyclerVisibility(recycler, progressBar, btn_retry);
        // initArgs runs after the views and view model are set but before the adapter is created.
        initArgs();

        adptr = new Adpt__PartyList(getActivity(), posObserver);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adptr);
        // The divider follows the layout manager's orientation, which is vertical by default for
        // LinearLayoutManager.
        recycler.addItemDecoration(new DividerItemDecoration(recycler.getContext(), manager.getOrientation()));

        recycler.addOnScrollListener(new EndlessRecycler(manager) {
            @Override
            public void onLoadMore(int current_page, int totalItemsCount, RecyclerView view) {
                loadData();
            }
        });
        // postInit runs before the first loadData, so a subclass can set any state the first
        // request depends on.
        postInit();
        loadData();
        setTitle();
    }

    public void initArgs() {}

    public void postInit() {}

    public void setTitle() {
        FragmentTitle.change(getActivity(), "Parties");
    }

    public void loadData() {
        visibility.setVisiblity(page == 1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
    }

    public int getPage() {
        return page;
    }

    @Override
    public void onSuccess(String response) {
        visibility.setVisiblity(RecyclerVisibility.LOADED);
        ArrayList<VoucherMaster> lst = new J_VchMaster(response).getList();
        // Only a non-empty page increments page, so scrolling after the last page asks for the
        // same page number again.
        if (lst.size() > 0) {
            vchList.addAll(lst);
            adptr.addItems(lst);
            page++;
        }
    }

    public VM_Pos getPosObserver() {
        return posObserver;
    }
}
