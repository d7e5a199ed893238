/*
 * Abstract fragment that builds a month-by-month summary, one row per month of the period returned
 * by FYMonths. init calls initArgs first, before the views or the view model exist. It then fills
 * fyMonths, sets up the adapter, requests the first month through loadData, sets the title and
 * finally runs postInit. Each onSuccess parses one VoucherMaster and stamps it with vchType and
 * with the month name and date range at index page - 1, then appends it and advances page. Replies
 * must therefore arrive in month order. No scroll listener is attached, so requests for later
 * months depend on overrides.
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
import java.util.List;

import px.pubapp.app.R;
import px.pubapp.app.pos.db.J_VchMaster;
import px.pubapp.app.pos.db.VM_Pos;
import px.pubapp.app.pos.reports.utils.Adpt__MonthlySummary;
import px.pubapp.app.utils.models.pos.VoucherMaster;
import px.pubapp.app.utils.uiutils.RecyclerVisibility;
import px.pubapp.app.utils.xtra.FYMonths;

public abstract class MonthlySummary extends Fragment implements PostCallback {

    Adpt__MonthlySummary adptr;
    View root;
    ProgressBar progressBar;
    RecyclerView recycler;
    RecyclerVisibility visibility;
    Button btn_retry;
    VM_Pos posObserver;
    List<FYMonths.FYDates> fyMonths = new ArrayList<>();
    /**
     * Voucher group stamped onto every row. VH_MonthlySummary opens the sale view only when this
     * equals "SALE", so the default "N/A" leads to the purchase view.
     */
    String vchType = "N/A";
    /**
     * One-based month counter. page - 1 indexes fyMonths, so page 1 maps to the first entry.
     */
    int page = 1;
    EndlessRecycler endless;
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
        // Runs before posObserver and the views are assigned, so an override may only read
        // arguments or set fields such as vchType, not touch the UI.
        initArgs();
        posObserver = ViewModelProviders.of(getActivity()).get(VM_Pos.class);
        progressBar = root.findViewById(R.id.progressBar);
        recycler = root.findViewById(R.id.rlist);
        btn_retry = root.findViewById(R.id.btn_retry);
        visibility = new RecyclerVisibility(recycler, progressBar, btn_retry);

        // Replaces the empty initial list. onSuccess reads it by page, so it must be filled before
        // the first reply arrives.
        fyMonths = new FYMonths().getMonths();

        adptr = new Adpt__MonthlySummary(getActivity(), posObserver);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adptr);

        loadData();
        setTitle();
        postInit();
    }

    public void setTitle() {
        FragmentTitle.change(getActivity(), "Monthly Summary");
    }

    public void initArgs() {}

    public void postInit() {}

    public void loadData() {
        visibility.setVisiblity(page == 1 ? RecyclerVisibility.LOADING : RecyclerVisibility.LOADING_MORE);
    }

    public int getPage() {
        return page;
    }

    @Override
    public void onSuccess(String response) {
        visibility.setVisiblity(RecyclerVisibility.LOADED);
        VoucherMaster vch = new J_VchMaster(response).getModel();
        vch.setVoucherGroup(vchType);
        // Example: after two months have loaded, page is 3, so this row takes its name and dates
        // from fyMonths index 2.
        vch.setMonth(fyMonths.get(page - 1).getStrMonth());
        vch.setDurationFrom(fyMonths.get(page - 1).getDatFrom());
        vch.setDurationTo(fyMonths.get(page - 1).getDatTo());
        vchList.add(vch);
        adptr.addItem(vch);
        page++;
    }

    /**
     * Each row takes the value current when its reply is parsed, so this has to be set before the
     * replies arrive, for example from initArgs.
     */
    public void setVchType(String vchType) {
        this.vchType = vchType;
    }

    public List<FYMonths.FYDates> getFyMonths() {
        return fyMonths;
    }
}
