/*
 * Row holder for one party. It shows the ledger name, the invoice count with the grand total, and
 * a rounded-rectangle image that TextDrawables draws from the name. Tapping the row opens the sale
 * or purchase by-party screen, chosen by voucher group, with the ledger id as the only argument.
 * setContext must be called before the first tap, because the opener is built from that context.
 */
package px.pubapp.app.pos.reports.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordatix.app.droidglobal.ui.util.FragmentOpener;

import java.text.DecimalFormat;

import px.pubapp.app.R;
import px.pubapp.app.pos.db.VM_Pos;
import px.pubapp.app.pos.purchase.ui.Purchase_ByParty;
import px.pubapp.app.pos.sale.ui.Sale_ByParty;
import px.pubapp.app.utils.models.pos.VoucherMaster;
import px.pubapp.app.utils.uiutils.TextDrawables;

public class VH_PartyList extends RecyclerView.ViewHolder {

    ImageView list_image;
    TextView L_party, L_count;
    VM_Pos observer;
    Context context;
    View view;
    /**
     * The pattern has several separators, but DecimalFormat uses only the last interval of three
     * digits, so 1234567 formats as 1,234,567.00.
     */
    DecimalFormat df2 = new DecimalFormat("###,##,##,##0.00");

    public VH_PartyList(@NonNull View itemView) {
        super(itemView);
        setUI(itemView);
    }

    private void setUI(View view) {
        this.view = view;
        list_image = view.findViewById(R.id.list_image);
        L_party = view.findViewById(R.id.L_party);
        L_count = view.findViewById(R.id.L_count);
    }

    public void setData(VoucherMaster party) {
        L_party.setText(party.getLedgerName());
        // Example: 5 invoices totalling 2500 show as "5 Invoices | 2,500.00".
        L_count.setText(party.getTotalInvoice() + " Invoices | " + df2.format(party.getGrandTotal()));
        TextDrawables.roundRect().draw(list_image, party.getLedgerName());
        setAction(party);
    }

    public void setAction(VoucherMaster party) {
        // The listener sits on the whole row and is replaced on each bind, so a recycled row acts
        // on the party it currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle args = new Bundle();
                args.putLong("ledger_id", party.getLedgerId());

                // An exact match on "SALE" picks the sale view; any other group falls through to
                // purchases, and a null group throws on tap.
                if (party.getVoucherGroup().equals("SALE")) {
                    new FragmentOpener(context).Open(new Sale_ByParty(), args);
                } else {
                    new FragmentOpener(context).Open(new Purchase_ByParty(), args);
                }
            }
        });
    }

    public VH_PartyList setContext(Context context, VM_Pos observer) {
        this.context = context;
        this.observer = observer;
        return this;
    }
}
