/*
 * Lists the companies the signed-in user belongs to and opens the main screen for the one chosen.
 * loadList first shows whatever CompanyLoader returns locally. It then asks the server for the
 * list for AppStatic's user id, with this fragment as the callback. onSuccess keeps only the
 * entries whose app name matches AppStatic's, saves each one to the local database and rebinds the
 * list. Choosing a row, or getting exactly one matching company back, stores that company in
 * AppStatic, starts Main and finishes this activity.
 */
package px.pubapp.app.users.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.dordatix.app.droidglobal.http.connect.PostCallback;
import com.dordatix.app.droidglobal.ui.views.NestedListView;

import java.util.ArrayList;

import px.pubapp.app.R;
import px.pubapp.app.home.ui.Main;
import px.pubapp.app.users.db.CompanyLoader;
import px.pubapp.app.utils.db.connect.AppDatabase;
import px.pubapp.app.utils.models.xtra.AppStatic;
import px.pubapp.app.utils.models.xtra.Company;
import px.pubapp.app.utils.models.xtra.DetectFiscalYear;

public class MyCompanies extends Fragment implements PostCallback {
    NestedListView listView;
    ProgressBar progress;
    View root;
    TextDrawable.IBuilder drawableBuilder;
    /**
     * Read by the adapter, onSuccess and moveToMain through the outer instance, so after it is
     * reassigned the rows shown and the index used on a click both come from the current list.
     */
    ArrayList<Company> cList = new ArrayList<>();

    public MyCompanies() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is kept across onCreateView calls, so returning to this fragment reuses it
        // without a second inflate or load.
        if(root==null){
            root = inflater.inflate(R.layout.company_list,container,false);
            init();
        }
        return root;
    }

    private void init(){
        listView = root.findViewById(R.id.list_view);
        progress = root.findViewById(R.id.progress);

       drawableBuilder = TextDrawable.builder().beginConfig().withBorder(0).endConfig()
                .round();
        loadList();
        setAction();
    }


    private void setAction(){
        // The fiscal year is put into AppStatic here, before any row can be clicked.
        AppStatic.setFy(new DetectFiscalYear().getFiscalYear());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                moveToMain(i);
            }
        });

    }

    /**
     * pos is a position in cList. Main starts before this activity finishes, so Back cannot return
     * to the company list.
     */
    private void moveToMain(int pos){
        AppStatic.setCompany(cList.get(pos));
        startActivity(new Intent(getActivity(), Main.class));
        getActivity().finish();
    }

    private void loadList(){
        CompanyLoader companyLoader = new CompanyLoader(getActivity());
        cList =companyLoader.getMyCompanies();
        // Without a local cache, no adapter is set, and the list stays empty until the server
        // answers.
        if(!cList.isEmpty()){
            listView.setAdapter(new ListAdpt());
        }
        companyLoader.loadMyCompanies(AppStatic.getUsers().getId(),MyCompanies.this);
    }


    @Override
    public void onSuccess(String response) {
        progress.setVisibility(View.INVISIBLE);
        ArrayList<Company> all = new CompanyLoader(getActivity()).getMyList(response);
        // An empty reply leaves the locally loaded list in place. The progress bar is still
        // hidden.
        if(all.isEmpty()){
            return;
        }
        cList = new ArrayList<>();
        // keep only the companies registered for this app and cache them locally
        for(Company c : all){
            if(c.getAppName().equals(AppStatic.getAppName())){
                cList.add(c);
                AppDatabase.getAppDatabase(getActivity()).getCompany().save(c);
            }
        }
        listView.setAdapter(new ListAdpt());
        // For example, if three companies arrive but only one matches the app name, that one opens
        // directly. With two matches the user picks one, and with none the list is left empty.
        if(cList.size()==1){
            moveToMain(0);
        }
    }

    class ListAdpt extends BaseAdapter{

        @Override
        public int getCount() {
            return cList.size();
        }

        @Override
        public Object getItem(int i) {
            return cList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on every call; the recycled view passed in is not reused.
            View root = LayoutInflater.from(getActivity()).inflate(R.layout.li__company_list, viewGroup, false);
            ImageView image = root.findViewById(R.id.image);
            TextView l_company_name = root.findViewById(R.id.l_company_name);

            // The icon shows the first character of the name, for example "A" for "Acme". Its
            // colour is drawn at random on every getView call, so a row's colour can change when
            // it is redrawn.
            TextDrawable colorIcon = drawableBuilder.build(String.valueOf(cList.get(i).getCompanyName().charAt(0)), ColorGenerator.MATERIAL.getRandomColor());
            l_company_name.setText(cList.get(i).getCompanyName());
            image.setImageDrawable(colorIcon);

            return root;
        }
    }
}
