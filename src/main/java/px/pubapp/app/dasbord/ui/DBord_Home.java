/*
 * Hosts the dashboard. It gets the activity-scoped VM__Dboard and shows the item, sale and
 * purchase cards from cached values. It then runs DbInit and, once DbInit succeeds, the three
 * loaders that refresh the cache. Every stored figure raises the view model's item counter. The
 * observer set up in init answers each change by replacing the three cards with new instances,
 * which read DataManager afresh.
 */
package px.pubapp.app.dasbord.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dordatix.app.droidglobal.http.connect.PostCallback;
import com.dordatix.app.droidglobal.ui.util.FragmentOpener;
import com.dordatix.app.droidglobal.ui.util.FragmentTitle;

import px.pubapp.app.R;
import px.pubapp.app.dasbord.db.DBord_Items;
import px.pubapp.app.dasbord.db.DBord_Purchase;
import px.pubapp.app.dasbord.db.DBord_Sale;
import px.pubapp.app.utils.http.DbInit;
import px.pubapp.app.utils.models.xtra.AppStatic;
import px.pubapp.app.utils.models.xtra.VM__Dboard;

public class DBord_Home extends Fragment {

    View root;
    VM__Dboard dbOberser;
    Dbord__Sale dbordSale;
    Dbord__Purchase dbordPurchase;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public DBord_Home() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept, so init and its network work run once per fragment instance,
        // not on every return to it.
        if (root == null) {
            root = inflater.inflate(R.layout.dboard_home, container, false);
            init();
        }
        FragmentTitle.changeToHome(getActivity(), "Home");
        return root;
    }

    private void init() {

        Log.d("db_name", AppStatic.getDbName());

        // Scoped to the activity, so the loaders and any fragment of the same activity see one
        // counter.
        dbOberser = ViewModelProviders.of(getActivity()).get(VM__Dboard.class);

        // Draws the cards from cached values first, so something shows before any request returns.
        loadData();

        pullData();

        // Starting at 1 gives notifyObserver a number to add to.
        dbOberser.getItemObserver().setValue(1);
        // Tied to the fragment, not to its view: the view is destroyed and made again around the
        // kept root when the user comes back, but init runs only once.
        dbOberser.getItemObserver().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // refresh the cards whenever a dashboard value has been stored
                loadData();
            }
        });

    }

    private void loadData() {

        new FragmentOpener(getActivity()).Replace(R.id.layout_item, new Dbord__Items());
        new FragmentOpener(getActivity()).Replace(R.id.layout_sale, new Dbord__Sale());
        new FragmentOpener(getActivity()).Replace(R.id.layout_purchase, new Dbord__Purchase());

    }

    private void pullData() {

        new DbInit(getActivity())
                .init(new PostCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // The loaders start only after DbInit reports success, and all three share
                        // dbOberser, so every stored figure triggers a redraw.
                        new DBord_Items(getActivity(), dbOberser).loadData();
                        new DBord_Sale(getActivity(), dbOberser).loadData();
                        new DBord_Purchase(getActivity(), dbOberser).loadData();
                    }
                });

    }
}
