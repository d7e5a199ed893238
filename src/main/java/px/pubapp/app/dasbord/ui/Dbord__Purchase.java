/*
 * Shows the purchase card on the dboard_pos layout, with its headline written in code. It displays
 * the totals and invoice counts for today, this month and this year as cached in DataManager by
 * DBord_Purchase. Two buttons open the purchase list and the purchase reports. Values are read
 * once, when the view is first built, so a refreshed card needs a new fragment instance, which
 * DBord_Home supplies on each counter change.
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
import px.pubapp.app.pos.purchase.dboard.PurchaseDboard;
import px.pubapp.app.pos.purchase.ui.Purchase_All;
import px.pubapp.app.utils.db.localdata.DataID_Dashboard;
import px.pubapp.app.utils.db.localdata.DataManager;

public class Dbord__Purchase extends Fragment implements DataID_Dashboard {

    /**
     * Totals use two decimals without grouping; for example, 15000 shows as 15000.00.
     */
    DecimalFormat df2 = new DecimalFormat("0.00");

    View root;
    TextView l_headline, l_today_total, l_month_total, l_year_total;
    TextView l_today_count, l_month_count, l_year_count;
    Button btn_view_invoice, btn_reports;

    DataManager dataManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A kept root means init, and the single data read, happen once per instance.
        if (root == null) {
            root = inflater.inflate(R.layout.dboard_pos, container, false);
            init();
        }
        return root;
    }

    private void init() {

        l_headline = root.findViewById(R.id.l_headline);
        l_headline.setText("Purchase");

        l_today_total = root.findViewById(R.id.l_today_total);
        l_month_total = root.findViewById(R.id.l_month_total);
        l_year_total = root.findViewById(R.id.l_year_total);
        l_today_count = root.findViewById(R.id.l_today_count);
        l_month_count = root.findViewById(R.id.l_month_count);
        l_year_count = root.findViewById(R.id.l_year_count);
        btn_view_invoice = root.findViewById(R.id.btn_view_invoice);
        btn_reports = root.findViewById(R.id.btn_reports);

        // Set before setData runs, since every read goes through it.
        dataManager = new DataManager(getActivity());

        // Listeners are attached before the values are read; neither step depends on the other.
        setActions();
        setData();

    }

    private void setData() {

        // These ids must match the sums DBord_Purchase stores.
        String b1 = dataManager.getLocalData(PURCHASE_TODAY_TOTAL).getData();
        String b2 = dataManager.getLocalData(PURCHASE_MONTH_TOTAL).getData();
        String b3 = dataManager.getLocalData(PURCHASE_YEAR_TOTAL).getData();

        // Empty strings fall back to 0, so a total that was never fetched reads 0.00.
        double sl_tod = b1.isEmpty() ? 0 : Double.parseDouble(b1);
        double sl_mon = b2.isEmpty() ? 0 : Double.parseDouble(b2);
        double sl_year = b3.isEmpty() ? 0 : Double.parseDouble(b3);

        l_today_total.setText(df2.format(sl_tod));
        l_month_total.setText(df2.format(sl_mon));
        l_year_total.setText(df2.format(sl_year));

        // An empty count shows as " Invoice" with no number.
        String c1 = dataManager.getLocalData(PURCHASE_TODAY_INVOICE_COUNT).getData();
        String c2 = dataManager.getLocalData(PURCHASE_MONTH_INVOICE_COUNT).getData();
        String c3 = dataManager.getLocalData(PURCHASE_YEAR_INVOICE_COUNT).getData();

        // Counts are shown unformatted; for example, a stored 7 reads "7 Invoice".
        l_today_count.setText(c1 + " Invoice");
        l_month_count.setText(c2 + " Invoice");
        l_year_count.setText(c3 + " Invoice");

    }

    private void setActions() {

        btn_view_invoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons open their screen through FragmentOpener with the hosting activity.
                new FragmentOpener(getActivity()).Open(new Purchase_All());
            }
        });

        btn_reports.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new FragmentOpener(getActivity()).Open(new PurchaseDboard());
            }
        });
    }

}
