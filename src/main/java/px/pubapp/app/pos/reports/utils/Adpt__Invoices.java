/*
 * Recycler adapter that shows invoice rows from a growing list of VoucherMaster, binding each one
 * through VH_Invoices. Every holder it creates gets the adapter's context and the shared VM_Pos,
 * so a tapped row can publish its voucher and open the detail screen. addItems appends rows and
 * refreshes the whole list.
 */
package px.pubapp.app.pos.reports.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import px.pubapp.app.R;
import px.pubapp.app.pos.db.VM_Pos;
import px.pubapp.app.utils.models.pos.VoucherMaster;

public class Adpt__Invoices extends RecyclerView.Adapter<VH_Invoices> {

    /**
     * Refers to the most recently created holder; binding uses the holder that RecyclerView passes
     * in.
     */
    VH_Invoices vHolder;
    ArrayList<VoucherMaster> list = new ArrayList<>();
    Context context;
    VM_Pos pos;
    LayoutInflater inflater;

    public Adpt__Invoices(Context context, VM_Pos pos) {
        this.context = context;
        this.pos = pos;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public VH_Invoices onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.li_inv_vch_master, parent, false);
        vHolder = new VH_Invoices(v).setContext(context, pos);
        return vHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH_Invoices holder, int position) {
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addItems(ArrayList<VoucherMaster> lst) {
        this.list.addAll(lst);
        // Signals a full data change, so RecyclerView rebinds every visible row rather than only
        // the appended range.
        notifyDataSetChanged();
    }
}
