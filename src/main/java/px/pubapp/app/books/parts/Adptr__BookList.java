/*
 * Recycler adapter for a list of Books rows, each inflated from inventory_list_items and filled by
 * VH__BookList.setData. The list can be replaced with setList or extended with addToList, and both
 * redraw every row.
 */
package px.pubapp.app.books.parts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import px.pubapp.app.R;
import px.pubapp.app.utils.models.itms.Books;

public class Adptr__BookList extends RecyclerView.Adapter<VH__BookList> {

    Context context;
    LayoutInflater inflater;
    VH__BookList vHolder;
    /**
     * Starts empty, so getItemCount is 0 before data arrives. After setList this field is the
     * caller's own list object, so a later addToList appends into that object too.
     */
    ArrayList<Books> books=new ArrayList<>();

    public Adptr__BookList(Context context){
        this.context=context;
        this.inflater= LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public VH__BookList onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view=inflater.inflate(R.layout.inventory_list_items,viewGroup,false);
        vHolder=new VH__BookList(view);
        return vHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH__BookList vh__bookList, int i) {
       vHolder=vh__bookList;
       vHolder.setData(books.get(i));
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    public void setList(ArrayList<Books> books){
        this.books=books;
        notifyDataSetChanged();
    }

    public void addToList(ArrayList<Books> books){
        this.books.addAll(books);
        notifyDataSetChanged();
    }
}
