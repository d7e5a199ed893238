/*
 * Binds voucher item rows to a list view, one row per InvVoucher in the list it holds, with money
 * shown to two decimals.
 */
package px.pubapp.app.pos.detail.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.pubapp.app.R;
import px.pubapp.app.utils.models.pos.InvVoucher;

public class Invoice_Detail__Adptr extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    /**
     * Held by reference from the caller; getCount, getItem and getItemId read it directly, so rows
     * appended there show after the next notify.
     */
    ArrayList<InvVoucher> vchItems;
    /**
     * Reassigned on every getView call, so they point at the row built most recently.
     */
    TextView l_title, l_isbn, l_qnty, l_price, l_discount, l_amount;
    DecimalFormat df2 = new DecimalFormat("0.00");

    public Invoice_Detail__Adptr(Context context, ArrayList<InvVoucher> items) {
        this.context = context;
        this.vchItems = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return vchItems.size();
    }

    @Override
    public InvVoucher getItem(int position) {
        return vchItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from each item's own id rather than its position.
        return vchItems.get(position).getId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call; the passed-in view is not reused.
        View v = inflater.inflate(R.layout.li_invoice_items, viewGroup, false);
        l_title = v.findViewById(R.id.l_title);
        l_qnty = v.findViewById(R.id.l_qnty);
        l_amount = v.findViewById(R.id.l_amount);
        l_isbn = v.findViewById(R.id.l_isbn);
        l_price = v.findViewById(R.id.l_price);
        l_discount = v.findViewById(R.id.L_discount);

        InvVoucher item = vchItems.get(i);
        l_title.setText(item.getName());
        l_isbn.setText("ISBN: " + item.getCode());
        l_qnty.setText(String.valueOf(item.getQnty()));
        l_price.setText("Price: " + item.getCurrency() +" "+ df2.format(item.getPrice()));
        // The discount percentage is concatenated as-is, while its amount uses two decimals.
        l_discount.setText("Discount: " + item.getDiscount() + " % : " + df2.format(item.getDiscount_amount()));
        l_amount.setText(df2.format(item.getAmount()));
        return v;
    }

    public void setItems(ArrayList<InvVoucher> items){
        this.vchItems = items;
        notifyDataSetChanged();
    }
}
