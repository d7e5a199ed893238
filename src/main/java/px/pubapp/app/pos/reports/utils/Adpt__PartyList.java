/*
 * Recycler adapter for the party list, binding each VoucherMaster to a VH_PartyList row. Each new
 * holder gets the adapter's context and VM_Pos, and its click handler uses them to open the
 * per-party sale or purchase screen. addItems appends a page of rows and triggers a full refresh.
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

public class Adpt__PartyList extends RecyclerView.Adapter {

    VH_PartyList itemsView;
    ArrayList<VoucherMaster> list = new ArrayList<>();
    Context context;
    VM_Pos observer;
    LayoutInflater inflater;

    public Adpt__PartyList(Context context, VM_Pos observer) {
        this.context = context;
        this.observer = observer;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.li_party_list, parent, false);
        itemsView = new VH_PartyList(v).setContext(context, observer);
        return itemsView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only VH_PartyList holders.
        itemsView = (VH_PartyList) holder;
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
}
