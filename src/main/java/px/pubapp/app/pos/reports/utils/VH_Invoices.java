/*
 * Row holder for one invoice. The constructor looks up the six text views once, and setData fills
 * them from a VoucherMaster and rebinds the click action. setContext must be called before a row
 * is tapped, because the click handler uses both the context and the shared VM_Pos.
 */
package px.pubapp.app.pos.reports.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordatix.app.droidglobal.ui.util.FragmentOpener;

import java.text.DecimalFormat;

import px.pubapp.app.R;
import px.pubapp.app.pos.db.VM_Pos;
import px.pubapp.app.pos.detail.ui.Invoice_Detail;
import px.pubapp.app.utils.models.pos.VoucherMaster;

public class VH_Invoices extends RecyclerView.ViewHolder {

    View root;
    Context context;
    TextView L_date, L_invoice_no, L_party_name;
    TextView L_item_total, L_discount, L_grand_total;
    VM_Pos posObserver;
    /**
     * Fixed two decimals with no grouping, so 1234.5 shows as 1234.50.
     */
    DecimalFormat df2 = new DecimalFormat("0.00");

    public VH_Invoices(@NonNull View root) {
        super(root);
        this.root = root;
        initView();
    }

    private void initView() {
        L_invoice_no = root.findViewById(R.id.L_invoice_no);
        L_date = root.findViewById(R.id.L_date);
        L_party_name = root.findViewById(R.id.L_party_name);
        L_item_total = root.findViewById(R.id.L_item_total);
        L_discount = root.findViewById(R.id.L_discount);
        L_grand_total = root.findViewById(R.id.L_grand_total);
    }

    public VH_Invoices setContext(Context context, VM_Pos posObserver) {
        this.context = context;
        this.posObserver = posObserver;
        return this;
    }

    public void setData(VoucherMaster vModel) {
        L_invoice_no.setText(vModel.getVoucherNo());
        L_date.setText(vModel.getStrDate());
        L_party_name.setText(vModel.getLedgerName());

        L_item_total.setText(df2.format(vModel.getItemTotal()));
        // The discount column is the sum of getTreadNCashDisc and getAdjustment, so 10 plus 2.5
        // shows as 12.50.
        L_discount.setText(df2.format(vModel.getTreadNCashDisc() + vModel.getAdjustment()));

        L_grand_total.setText(df2.format(vModel.getGrandTotal()));
        // The listener is replaced on every bind, so a recycled row opens the voucher it currently
        // shows.
        setAction(vModel);
    }

    private void setAction(VoucherMaster vchMaster) {
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The voucher goes into the shared view model before Invoice_Detail opens; that
                // fragment is given no arguments here.
                posObserver.getVchMaster().setValue(vchMaster);
                new FragmentOpener(context).Open(new Invoice_Detail());
            }
        });
    }
}
