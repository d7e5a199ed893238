/*
 * Builds the ledger card. It binds six amount labels and two buttons from dboard_ledger, then
 * reads the today, month and year sale sums that DBord_Sale caches in DataManager and turns each
 * one into a double. onCreateView keeps the inflated root, so init, and with it the DataManager
 * read, runs once per fragment instance.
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

import java.text.DecimalFormat;

import px.pubapp.app.R;
import px.pubapp.app.utils.db.localdata.DataID_Dashboard;
import px.pubapp.app.utils.db.localdata.DataManager;

public class Dbord__Ledgers extends Fragment implements DataID_Dashboard {

    /**
     * Formats to two decimals with no grouping; for example, 980 becomes 980.00.
     */
    DecimalFormat df2 = new DecimalFormat("0.00");

    View root;
    TextView l_cash_in_hand, l_bank_account, l_debtors, l_creditors, l_expense, l_income;

    Button btn_ledgers, btn_group_summary;

    DataManager dataManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning the cached root keeps the bound labels valid when the view is requested again.
        if (root == null) {
            root = inflater.inflate(R.layout.dboard_ledger, container, false);
            init();
        }
        return root;
    }

    private void init() {

        l_cash_in_hand = root.findViewById(R.id.l_cash_in_hand);
        l_bank_account = root.findViewById(R.id.l_bank_account);
        l_debtors = root.findViewById(R.id.l_debtors);
        l_creditors = root.findViewById(R.id.l_creditors);
        l_expense = root.findViewById(R.id.l_expense);
        l_income = root.findViewById(R.id.l_income);

        btn_ledgers = root.findViewById(R.id.btn_ledgers);
        btn_group_summary = root.findViewById(R.id.btn_group_summary);

        // Must be created before setData, which reads through it straight away.
        dataManager = new DataManager(getActivity());

        setData();
        setActions();

    }

    private void setData() {

        // Reads the sale sums stored by DBord_Sale.
        String b1 = dataManager.getLocalData(SALE_TODAY_TOTAL).getData();
        String b2 = dataManager.getLocalData(SALE_MONTH_TOTAL).getData();
        String b3 = dataManager.getLocalData(SALE_YEAR_TOTAL).getData();

        // An empty cached string becomes 0 rather than reaching parseDouble; for example, "" gives
        // 0.0 and "1250.5" gives 1250.5.
        double sl_tod = b1.isEmpty() ? 0 : Double.parseDouble(b1);
        double sl_mon = b2.isEmpty() ? 0 : Double.parseDouble(b2);
        double sl_year = b3.isEmpty() ? 0 : Double.parseDouble(b3);

    }

    private void setActions() {

        btn_ledgers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        btn_group_summary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

}
