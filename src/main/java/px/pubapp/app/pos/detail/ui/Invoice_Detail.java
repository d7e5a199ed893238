/*
 * Shows one voucher's detail. Header labels come from the VoucherMaster held by the
 * activity-scoped VM_Pos, and item lines are fetched page by page into a list that
 * Invoice_Detail__Adptr shares. init binds the views and adapter before loadData writes into them,
 * and loadItems keeps calling itself from its success callback until an empty page ends the
 * paging.
 */
package px.pubapp.app.pos.detail.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.dordatix.app.droidglobal.http.connect.PostCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.pubapp.app.R;
import px.pubapp.app.pos.db.InvVoucherItem__Loader;
import px.pubapp.app.pos.db.J_Voucher;
import px.pubapp.app.pos.db.VM_Pos;
import px.pubapp.app.utils.models.pos.InvVoucher;
import px.pubapp.app.utils.models.pos.VoucherMaster;

public class Invoice_Detail extends Fragment {

    /**
     * Kept across onCreateView calls, so the views, their bindings and the loaded items survive
     * being shown again.
     */
    View root;
    ListView list_view;
    TextView l_invoice_no, l_invoice_date, l_ledger_name, l_ledger_address, l_item_total, l_grand_total,
             l_discount,l_adjustment,l_ext_charge;
    DecimalFormat df2 = new DecimalFormat("0.00");

    /**
     * Next page to request; it starts at 1 and goes up by one after every non-empty page.
     */
    int page = 1;
    Invoice_Detail__Adptr adptr;
    VoucherMaster vchMaster;
    ArrayList<InvVoucher> vchItems = new ArrayList<>();

    VM_Pos posObserver;

    /**
     * Cleared once an empty page comes back, so any later loadItems call returns at once instead
     * of asking past the end.
     */
    boolean reFetchItems = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and runs init; later calls return the cached root without
        // reloading data.
        if(root == null){
            root = inflater.inflate(R.layout.detail_holder, container, false);
            init();
        }
        return root;
    }

    private void init(){
        // Scoped to the activity, so the voucher set elsewhere in it is read here, but only its
        // value at init time.
        posObserver = ViewModelProviders.of(getActivity()).get(VM_Pos.class);
        vchMaster = posObserver.getVchMaster().getValue();

        list_view = root.findViewById(R.id.list_view);
        l_invoice_no = root.findViewById(R.id.l_invoice_no);
        l_invoice_date = root.findViewById(R.id.l_invoice_date);
        l_ledger_name = root.findViewById(R.id.l_ledger_name);
        l_ledger_address = root.findViewById(R.id.l_ledger_address);
        l_item_total = root.findViewById(R.id.l_item_total);
        l_discount = root.findViewById(R.id.l_discount);
        l_adjustment = root.findViewById(R.id.l_adjustment);
        l_ext_charge = root.findViewById(R.id.l_ext_charge);
        l_grand_total = root.findViewById(R.id.l_grand_total);

        adptr = new Invoice_Detail__Adptr(getActivity(), vchItems);
        list_view.setAdapter(adptr);

        loadData();
    }

    private void loadData(){
        l_invoice_no.setText(vchMaster.getVoucherNo());
        l_invoice_date.setText(vchMaster.getStrDate());
        l_ledger_name.setText(vchMaster.getLedgerName());
        l_ledger_address.setText(vchMaster.getLedgerAddress());
        // Amounts use two fixed decimals, e.g. 12.5 shows as 12.50.
        l_item_total.setText(df2.format(vchMaster.getItemTotal()));
        l_discount.setText(df2.format(vchMaster.getTreadNCashDisc()));
        l_adjustment.setText(df2.format(vchMaster.getAdjustment()));
        l_ext_charge.setText(df2.format(vchMaster.getOtherChargeAmount()));
        l_grand_total.setText(df2.format(vchMaster.getGrandTotal()));
        loadItems();
    }

    private void loadItems(){
        if(!reFetchItems) return;
        // The request asks for one page of items, using the page field, which moves on after each
        // non-empty page until a page comes back empty. Rows are appended, so asking for the same
        // page twice would duplicate them.
        new InvVoucherItem__Loader(getActivity()).loadByMaster(vchMaster.getId(), page, new PostCallback() {
            @Override
            public void onSuccess(String response) {
                ArrayList<InvVoucher> list = new J_Voucher(response).getList();
                if(!list.isEmpty()){
                    // Trace: page 1 returns 20 rows, the list holds 20, page becomes 2 and page 2
                    // is requested; if that returns none, reFetchItems turns false and paging
                    // stops at 20 rows.
                    vchItems.addAll(list);
                    adptr.setItems(vchItems);
                    reFetchItems = true;
                    page++;
                    loadItems();
                }
                else {
                    reFetchItems = false;
                }
            }
        });
        // Runs as soon as the request is issued, apart from the notify that setItems does when
        // rows arrive.
        adptr.notifyDataSetChanged();
    }
}
