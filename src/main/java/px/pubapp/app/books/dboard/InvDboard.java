/*
 * Shows the books dashboard: a stored total item count above a fixed five-entry menu. Tapping an
 * entry opens the matching list fragment, and the toolbar button opens the search fragment. The
 * view is inflated and wired only once and kept in root, so coming back to this fragment reuses
 * the same views and the total read at that time. The title is still reset on every onCreateView.
 * setHasOptionsMenu in onCreate is what makes onCreateOptionsMenu and onOptionsItemSelected run.
 */
package px.pubapp.app.books.dboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dordatix.app.droidglobal.ui.util.FragmentOpener;
import com.dordatix.app.droidglobal.ui.util.FragmentTitle;

import px.pubapp.app.R;
import px.pubapp.app.books.ui.CatList;
import px.pubapp.app.books.ui.List__All;
import px.pubapp.app.books.ui.List__Negative;
import px.pubapp.app.books.ui.List__Search;
import px.pubapp.app.books.ui.PubList;
import px.pubapp.app.utils.db.localdata.DataID_Dashboard;
import px.pubapp.app.utils.db.localdata.DataManager;
import px.pubapp.app.utils.uiutils.Arr_SimpleAdptor;

public class InvDboard extends Fragment {

    View root;
    ListView listview;
    TextView L_total;
    DataManager dataManager;
    /**
     * Row labels in display order; openFragments switches on the same index, so reordering or
     * inserting an entry here must be matched there.
     */
    String arr[]={"All items","Negative and Zero Stock","Authors","Publishers","Categories"};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (root==null){
            root=inflater.inflate(R.layout.inventory_home,container,false);
            init();
        }
        FragmentTitle.change(getActivity(),"Books");
        return root;
    }

    /**
     * Views must be found before setData writes the total and sets the adapter, and before
     * setListAction attaches the click listener.
     */
    private void init() {
        L_total=root.findViewById(R.id.L_total);
        listview=root.findViewById(R.id.listview);
        setData();
        setListAction();
    }

    private void setData() {
        dataManager=new DataManager(getActivity());
        // The total text is the stored item count, read once when the view is first built.
        String data=dataManager.getLocalData(DataID_Dashboard.ITEM_TOTAL_COUNT).getData();
        L_total.setText(data);
        listview.setAdapter(new Arr_SimpleAdptor(getActivity(),arr));
    }

    private void setListAction() {

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openFragments(position);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search_btn,menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens List__Search for the search button; the return value comes from the superclass for
        // every item, this one included.
        if (item.getItemId()==R.id.menu_btn_search){
            new FragmentOpener(getActivity()).Open(new List__Search());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Position 0 opens all books, 1 negative and zero stock, 3 publishers and 4 categories;
     * position 2, "Authors", matches no case and leaves the screen as it is.
     */
    private void openFragments(int position) {
        switch (position){
            case 0://All Book List
                new FragmentOpener(getActivity()).Open(new List__All());
                break;
            case 1://Negative list
                new FragmentOpener(getActivity()).Open(new List__Negative());
                break;
            case 3:
                new FragmentOpener(getActivity()).Open(new PubList());
                break;
            case 4:
                new FragmentOpener(getActivity()).Open(new CatList());
                break;
        }
    }
}
