/*
 * Row holder for one month of the summary. It shows invoice, item and quantity counts, amounts
 * prefixed with the INR_SYMBOL string, and a button that opens that month's invoices. setContext
 * has to run before setData, because every amount label reads that string from the context. The
 * button passes the month's date range as arguments and picks the sale or purchase by-date screen
 * from the voucher group.
 */
package px.pubapp.app.pos.reports.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordatix.app.droidglobal.ui.util.FragmentOpener;

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.pubapp.app.R;
import px.pubapp.app.pos.db.VM_Pos;
import px.pubapp.app.pos.purchase.ui.Purchase_ByDate;
import px.pubapp.app.pos.sale.ui.Sale_ByDate;
import px.pubapp.app.utils.models.pos.VoucherMaster;

public class VH_MonthlySummary extends RecyclerView.ViewHolder {

    Context context;
    TextView l_month, l_invoice_count, l_total_amount, l_item_count;
    TextView l_item_total, l_discount, l_adjustment, l_other_charge;
    Button btn_Invoice;
    VM_Pos observer;
    ArrayList<VoucherMaster> list;
    /**
     * The pattern has several separators, but DecimalFormat applies only the last interval of
     * three digits, so 1234567.5 prints as 1,234,567.50.
     */
    DecimalFormat df = new DecimalFormat("#,###,##,##,##0.00");

    public VH_MonthlySummary(@NonNull View itemView) {
        super(itemView);
        initUI(itemView);
    }

    private void initUI(View r) {
        l_month = r.findViewById(R.id.l_month);
        l_invoice_count = r.findViewById(R.id.l_invoice_count);
        l_total_amount = r.findViewById(R.id.l_total_amount);
        l_item_count = r.findViewById(R.id.l_item_count);

        l_item_total = r.findViewById(R.id.l_item_total);
        l_discount = r.findViewById(R.id.l_discount);
        l_adjustment = r.findViewById(R.id.l_adjustment);
        l_other_charge = r.findViewById(R.id.l_other_charge);
        btn_Invoice = r.findViewById(R.id.btn_invoice);
    }

    public void setData(VoucherMaster month) {
        l_month.setText(month.getMonth());
        // Counts are joined to fixed text, so 12 invoices shows as "12 Invoices".
        l_invoice_count.setText(month.getTotalInvoice() + " Invoices");
        l_item_count.setText(month.getTotalItem() + " Items | Qnty.: " + month.getTotalQnty() + "");
        // Each amount is the INR_SYMBOL string, a space and the formatted number.
        l_total_amount.setText(context.getResources().getString(R.string.INR_SYMBOL) + " " + df.format(month.getGrandTotal()));

        l_item_total.setText(context.getResources().getString(R.string.INR_SYMBOL) + " " + df.format(month.getItemTotal()));
        l_discount.setText(context.getResources().getString(R.string.INR_SYMBOL) + " " + df.format(month.getTreadNCashDisc()));
        l_adjustment.setText(context.getResources().getString(R.string.INR_SYMBOL) + " " + df.format(month.getAdjustment()));
        l_other_charge.setText(context.getResources().getString(R.string.INR_SYMBOL) + " " + df.format(month.getOtherChargeAmount()));
        setAction(month);
    }

    public void setAction(VoucherMaster month) {
        btn_Invoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle args = new Bundle();
                // Both bounds come from the month's duration, which MonthlySummary copies from its
                // FYMonths entry.
                args.putLong("date_from", month.getDurationFrom());
                args.putLong("date_to", month.getDurationTo());
                // Only the exact value "SALE" opens the sale view, and any other group, including
                // "N/A", opens the purchase view. A null voucher group throws a
                // NullPointerException on tap.
                if (month.getVoucherGroup().equals("SALE")) {
                    new FragmentOpener(context).Open(new Sale_ByDate(), args);
                } else {
                    new FragmentOpener(context).Open(new Purchase_ByDate(), args);
                }
            }
        });
    }

    public VH_MonthlySummary setContext(Context _context, VM_Pos _observer) {
        this.context = _context;
        this.observer = _observer;
        return this;
    }
}
