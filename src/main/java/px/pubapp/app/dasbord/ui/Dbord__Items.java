/*
 * Shows the inventory card: the stored item count and closing value, plus buttons that open the
 * full list and the inventory reports. The values come from DataManager, where DBord_Items saves
 * them. The card reads them once, when its view is first built, so new figures appear only when
 * the dashboard swaps in a fresh instance.
 */
package px.pubapp.app.dasbord.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dordatix.app.droidglobal.ui.util.FragmentOpener;

import java.text.DecimalFormat;

import px.pubapp.app.R;
import px.pubapp.app.books.dboard.InvDboard;
import px.pubapp.app.books.ui.List__All;
import px.pubapp.app.utils.db.localdata.DataID_Dashboard;
import px.pubapp.app.utils.db.localdata.DataManager;

public class Dbord__Items extends Fragment implements DataID_Dashboard {

    /**
     * Two fixed decimals with no grouping, so 1234.5 shows as 1234.50.
     */
    DecimalFormat df2 = new DecimalFormat("0.00");

    View root;
    TextView l_total_item, l_closing_value;
    Button btn_view_items, btn_reports;

    DataManager dataManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is cached, so the lookups and data load in init run only once per instance.
        if (root == null) {
            root = inflater.inflate(R.layout.dboard_inventory, container, false);
            init();
        }
        return root;
    }

    private void init() {
        l_total_item = root.findViewById(R.id.l_total_item);
        l_closing_value = root.findViewById(R.id.l_closing_value);

        btn_view_items = root.findViewById(R.id.btn_view_items);
        btn_reports = root.findViewById(R.id.btn_reports);

        setData();
        setActions();
    }

    private void setData() {

        dataManager = new DataManager(getActivity());

        // As stored by DBord_Items.
        String items_count = dataManager.getLocalData(ITEM_TOTAL_COUNT).getData();
        String items_amount = dataManager.getLocalData(ITEM_CLOSING_VALUE).getData();

        // An empty stored value shows as 0.00 instead of reaching parseDouble.
        double stk_amnt = items_amount.isEmpty() ? 0 : Double.parseDouble(items_amount);

        // The count is shown as stored, without formatting.
        l_total_item.setText(items_count);
        l_closing_value.setText(df2.format(stk_amnt));

    }

    private void setActions() {

        btn_view_items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new FragmentOpener(getActivity()).Open(new List__All());
            }
        });

        btn_reports.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new FragmentOpener(getActivity()).Open(new InvDboard());
            }
        });

    }
}
