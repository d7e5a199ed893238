/*
 * Sale dashboard screen. It inflates its layout once, shows a stored yearly invoice figure in a
 * label, and lists three report entries; tapping an entry opens the matching sale report fragment.
 * The inflated view is cached in root, so init, setData and setListAction run only on the first
 * onCreateView, while the title is reset on every call. List positions map to fragments by index,
 * so the order of arr must match the cases in openFragments.
 */
package px.pubapp.app.pos.sale.dboard;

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
import px.pubapp.app.pos.sale.ui.Sale_All;
import px.pubapp.app.pos.sale.ui.Sale_MonthSummary;
import px.pubapp.app.pos.sale.ui.Sale_PartyList;
import px.pubapp.app.utils.db.localdata.DataID_Dashboard;
import px.pubapp.app.utils.db.localdata.DataManager;
import px.pubapp.app.utils.uiutils.Arr_SimpleAdptor;

public class SaleDboard extends Fragment {
    /**
     * Cached inflated view. Once it is non-null, later onCreateView calls reuse it, together with
     * its adapter and click listener, instead of inflating again.
     */
    View root;
    ListView listview;
    TextView L_total;
    DataManager dataManager;

    /**
     * Menu labels in display order. Index 0, 1 and 2 select the fragment opened by the same case
     * in openFragments.
     */
    String[] arr = {"All Invoices",
            "Monthly Summary",
            "Parties"};

    public SaleDboard() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation and wiring happen only while root is still null.
        if (root == null) {
            root = inflater.inflate(R.layout.pos_home, container, false);
            init();
        }
        // This runs outside the null check, so the title is restored each time the fragment's view
        // is returned again.
        FragmentTitle.change(getActivity(), "Sale");
        return root;
    }

    private void init() {

        // The views must be found before setData writes into them.
        L_total = root.findViewById(R.id.L_total);
        listview = root.findViewById(R.id.listview);
        setData();
        setListAction();
    }


    private void setData() {
        dataManager = new DataManager(getActivity());
        // The stored value is shown exactly as stored, with no formatting.
        String data = dataManager.getLocalData(DataID_Dashboard.SALE_YEAR_INVOICE_COUNT).getData();
        L_total.setText(data);
        listview.setAdapter(new Arr_SimpleAdptor(getActivity(), arr));
    }

    private void setListAction() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openFragments(position);
            }
        });

    }

    /**
     * Positions 0 to 2 each open a newly created report fragment. Any other position falls through
     * the switch and does nothing.
     */
    private void openFragments(int i) {
        switch (i) {
            case 0:
                new FragmentOpener(getActivity())
                        .Open(new Sale_All());
                break;
            case 1:
                new FragmentOpener(getActivity())
                        .Open(new Sale_MonthSummary());
                break;

            case 2:
                new FragmentOpener(getActivity())
                        .Open(new Sale_PartyList());
                break;

        }

    }
}
