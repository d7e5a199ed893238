/*
 * Lists publishers with their title count, total quantity and stock value, and opens
 * List__ByPublisher for the tapped row. On first inflation it wires a recycler with the inner
 * adapter and a divider, then requests rows from Db_PubLoader. J_Publisher turns the answer into
 * Publisher objects. The inner adapter and holder read list, inflater and df2 from the fragment,
 * so init sets the inflater before the adapter can bind rows.
 */
package px.pubapp.app.books.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordatix.app.droidglobal.http.connect.PostCallback;
import com.dordatix.app.droidglobal.ui.util.FragmentOpener;

import java.text.DecimalFormat;
import java.util.ArrayList;

import px.pubapp.app.R;
import px.pubapp.app.books.db.Db_PubLoader;
import px.pubapp.app.books.db.J_Publisher;
import px.pubapp.app.utils.models.itms.Publisher;
import px.pubapp.app.utils.uiutils.RecyclerVisibility;
import px.pubapp.app.utils.uiutils.TextDrawables;

public class PubList extends Fragment {

    View root;
    /**
     * Filled only by the loadData callback and read by AdptrClass; each answer is appended to what
     * is already there.
     */
    ArrayList<Publisher> list=new ArrayList<>();
    LayoutInflater inflater;
    RecyclerView recList;
    RecyclerVisibility visibility;
    Button btnRetry;
    ProgressBar progressBar;

    /**
     * Sent as is to Db_PubLoader and not changed in this class, so only page 1 is asked for.
     */
    int page=1;
    /**
     * Grouping comes from the last separator, so every three digits, with at least three integer
     * digits: 98765.4 gives "98,765.40" and 7 gives "007.00".
     */
    DecimalFormat df2=new DecimalFormat("##,##,##,000.00");

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (root==null){
            root=inflater.inflate(R.layout.list_recycler,container,false);
            init();
        }
        return root;
    }

    private void init() {
        recList=root.findViewById(R.id.rlist);
        progressBar=root.findViewById(R.id.progressBar);
        btnRetry=root.findViewById(R.id.btn_retry);
        visibility=new RecyclerVisibility(recList,progressBar,btnRetry);
        // Needed by AdptrClass.onCreateViewHolder to inflate simple_list_item3 rows.
        inflater= LayoutInflater.from(getActivity());
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        recList.setLayoutManager(linearLayoutManager);
        recList.setAdapter(new AdptrClass());
        recList.addItemDecoration(new DividerItemDecoration(recList.getContext(),linearLayoutManager.getOrientation()));
        loadData();
    }

    /**
     * The loading state shows until the answer arrives. notifyDataSetChanged runs only when list
     * is non-empty, so an empty first answer leaves no rows under the loaded state.
     */
    private void loadData() {
       visibility.setVisiblity(RecyclerVisibility.LOADING);
       new Db_PubLoader(getActivity())
                .setPage(page)
                .all(new PostCallback() {
                    @Override
                    public void onSuccess(String result) {
                       visibility.setVisiblity(RecyclerVisibility.LOADED);
                       list.addAll(new J_Publisher(result).getPublishers());
                        if (list.size()>0 ){
                            recList.getAdapter().notifyDataSetChanged();
                        }
                    }
                });
    }

    class AdptrClass extends RecyclerView.Adapter<GroupViewr>{

        @NonNull
        @Override
        public GroupViewr onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v=inflater.inflate(R.layout.simple_list_item3,parent,false);
            return new GroupViewr(v);
        }

        @Override
        public void onBindViewHolder(@NonNull GroupViewr holder, int position) {
            holder.setData(list.get(position));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    class GroupViewr extends RecyclerView.ViewHolder{
        View view;
        ImageView list_image;
        TextView list_item_1,list_item_2;

        public GroupViewr(@NonNull View itemView) {
            super(itemView);
            view=itemView;
            list_image=view.findViewById(R.id.list_image);
            list_item_1=view.findViewById(R.id.list_item_1);
            list_item_2=view.findViewById(R.id.list_item_2);
        }

        public void setData(Publisher inv){
            list_item_1.setText(inv.getPubName());
            // For 8 titles, 150 copies and a value of 4321.5, the line reads "8 Titles | 150 Qnty
            // | Value: 4,321.50".
            list_item_2.setText(inv.getTotalTitle()+" Titles | "+inv.getTotalQnty()+" Qnty"+" | Value: "+df2.format(inv.getTotalValue()));
            // The badge is drawn from the publisher code, not the name.
            TextDrawables.roundRect().draw(list_image,inv.getPubCode());
            // Setting the listener on each bind keeps a recycled row pointed at the publisher it
            // now shows.
            setClick(inv);
        }

        private void setClick(Publisher inv) {

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle args=new Bundle();
                    // List__ByPublisher.initArgs reads this same "pub_code" key.
                    args.putString("pub_code",inv.getPubCode());
                    new FragmentOpener(getActivity()).Open(new List__ByPublisher(),args);
                }
            });
        }
    }
}
