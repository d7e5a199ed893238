/*
 * Shows the purchase dashboard: a stored yearly purchase invoice count and a three-entry menu
 * whose taps open the matching purchase report fragment. The layout is inflated and wired once and
 * kept in root, while the title is reset to Purchase on every onCreateView.
 */
package px.pubapp.app.pos.purchase.dboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dordatix.app.droidglobal.ui.util.FragmentOpener;
import com.dordatix.app.droidglobal.ui.util.FragmentTitle;

import px.pubapp.app.R;
import px.pubapp.app.pos.purchase.ui.Purchase_All;
import px.pubapp.app.pos.purchase.ui.Purchase_MonthSummary;
import px.pubapp.app.pos.purchase.ui.Purchase_PartyList;
import px.pubapp.app.utils.db.localdata.DataID_Dashboard;
import px.pubapp.app.utils.db.localdata.DataManager;
import px.pubapp.app.utils.uiutils.Arr_SimpleAdptor;

public class PurchaseDboard extends Fragment {

    View root;
    TextView L_total;
    DataManager dataManager;

    ListView listview;

    /**
     * Menu labels; their order must match the case positions in openFragments, so inserting an
     * entry means renumbering the switch.
     */
    String[] arr={
            "All Invoices",
            "Monthly Summary",
            "Parties",
            };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and runs init; returning the cached root keeps the list and
        // total as they were.
        if(root == null){
            root = inflater.inflate(R.layout.pos_home, container, false);
            init();
        }
        // Runs on every call, including reuse, so the toolbar title is restored when the fragment
        // comes back into view.
        FragmentTitle.change(getActivity(), "Purchase");
        return root;
    }

    private void init(){
        L_total = root.findViewById(R.id.L_total);
        listview = root.findViewById(R.id.listview);
        setData();
        setListAction();
    }

    private void setData(){
        dataManager = new DataManager(getActivity());
        // The stored count of this year's purchase invoices is shown as the total. If nothing is
        // stored under it, getData is called on whatever getLocalData returns.
        String data = dataManager.getLocalData(DataID_Dashboard.PURCHASE_YEAR_INVOICE_COUNT).getData();
        L_total.setText(data);

        // Each label in arr becomes one row through Arr_SimpleAdptor.
        listview.setAdapter(new Arr_SimpleAdptor(getActivity(), arr));
    }

    private void setListAction(){
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the tapped row index, 0 to 2 for the three labels.
                openFragments(position);
            }
        });
    }

    private void openFragments(int position){
        // Each tap builds a new fragment and hands it to FragmentOpener; positions outside 0 to 2
        // do nothing.
        switch (position){
            case 0:
                new FragmentOpener(getActivity()).Open(new Purchase_All());
                break;

            case 1:
                new FragmentOpener(getActivity()).Open(new Purchase_MonthSummary());
                break;

            case 2:
                new FragmentOpener(getActivity()).Open(new Purchase_PartyList());
                break;
        }
    }

}
