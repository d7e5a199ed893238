/*
 * Recycler adapter for the monthly summary, one VH_MonthlySummary row per VoucherMaster in list
 * order. It passes its context and VM_Pos to each holder when the holder is created. The holder
 * needs these before setData because it reads currency text from that context. Rows can be added
 * one at a time with addItem, as the monthly fragment does for each reply, or in bulk with
 * addItems.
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

/**
 * Declared on the raw ViewHolder type, so onBindViewHolder casts back to VH_MonthlySummary;
 * onCreateViewHolder creates no other holder type.
 */
public class Adpt__MonthlySummary extends RecyclerView.Adapter {

    VH_MonthlySummary itemsView;
    ArrayList<VoucherMaster> list = new ArrayList<>();
    Context context;
    VM_Pos posObserver;
    LayoutInflater inflater;

    public Adpt__MonthlySummary(Context context, VM_Pos posObserver) {
        this.context = context;
        this.posObserver = posObserver;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.li_monthly_summary, parent, false);
        itemsView = new VH_MonthlySummary(v).setContext(context, posObserver);
        return itemsView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        itemsView = (VH_MonthlySummary) holder;
        itemsView.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addItems(ArrayList<VoucherMaster> lst) {
        this.list.addAll(lst);
        notifyDataSetChanged();
    }

    public void addItem(VoucherMaster month) {
        list.add(month);
        // A full refresh after each single month, so every visible row is rebound.
        notifyDataSetChanged();
    }
}
