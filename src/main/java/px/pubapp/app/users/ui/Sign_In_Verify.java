/*
 * Second sign-in step: finds the user by the phone number passed from Sign_In, then checks the
 * password entered. loadData waits two seconds and then calls fetchUser. fetchUser keeps the raw
 * reply in response and the parsed model in users, and shows the password field and bottom
 * controls only when a user with a positive id came back. grantAccess sends the phone number and
 * password to the server. On a positive success flag, with a user already found, it publishes
 * users to AppStatic, saves the earlier lookup reply under DataID.USER_DATA and replaces this
 * screen with MyCompanies.
 */
package px.pubapp.app.users.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dordatix.app.droidglobal.http.connect.PostCallback;
import com.dordatix.app.droidglobal.http.query.JParser;
import com.dordatix.app.droidglobal.ui.util.FragmentOpener;

import px.pubapp.app.R;
import px.pubapp.app.users.db.UserLoader;
import px.pubapp.app.utils.db.localdata.DataID;
import px.pubapp.app.utils.db.localdata.DataManager;
import px.pubapp.app.utils.models.xtra.AppStatic;
import px.pubapp.app.utils.models.xtra.Users;

public class Sign_In_Verify extends Fragment {
    EditText tf_password;
    Button btn_resend,btn_verify;
    String phoneNo,response;
    View root;
    /**
     * Replaced by fetchUser and read by grantAccess.
     */
    Users users = new Users();
    TextView l_name;
    LinearLayout layout_bottom;
    ProgressBar progress;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(root==null){
            root = inflater.inflate(R.layout.sign_in_otp_verify,container,false);
            init();
        }
        return root;
    }

    private void init(){
        // Needs arguments that carry "phone_no". A missing bundle fails here.
        phoneNo = getArguments().getString("phone_no");
        tf_password = root.findViewById(R.id.tf_password);
        l_name = root.findViewById(R.id.l_name);
        layout_bottom = root.findViewById(R.id.layout_bottom);
        btn_resend = root.findViewById(R.id.btn_resend);
        btn_verify = root.findViewById(R.id.btn_verify);
        progress = root.findViewById(R.id.progress);
        loadData();
        setUIActions();
    }

    private void loadData(){
        // fetch the user after a short delay
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                fetchUser();
            }
        };
        // A Handler created without a looper posts to the thread running onCreateView, so the
        // delayed fetch runs on the UI thread.
        Handler handler = new Handler();
        handler.postDelayed(runnable,2000);
    }

    private void fetchUser(){
        progress.setVisibility(View.VISIBLE);
        UserLoader userLoader = new UserLoader(getActivity());
        userLoader.loadByPhone(phoneNo, new PostCallback() {
            @Override
            public void onSuccess(String response) {
                // The raw text is kept because grantAccess stores this lookup reply, not the
                // password reply, as the saved user data.
                Sign_In_Verify.this.response =response;
                JParser<Users> jParser = new JParser<>(Users.class).setString(response);
                // A success flag of zero or less yields a fresh Users rather than a parsed model.
                users = jParser.getIntSuccess()>0?jParser.getModel():new Users();
                // Only a positive id counts as a found user. In the other branch the password
                // field and bottom controls stay in whatever visibility the layout gives them.
                if(users.getId()>0){
                    l_name.setText(users.getEmail());
                    progress.setVisibility(View.INVISIBLE);
                    tf_password.setVisibility(View.VISIBLE);
                    layout_bottom.setVisibility(View.VISIBLE);
                }else {
                    progress.setVisibility(View.INVISIBLE);
                    l_name.setText("No sign in information found");
                }
            }
        });
    }

    public void setUIActions(){
        btn_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pwd = tf_password.getText().toString();
                if(pwd.isEmpty()){
                    Toast.makeText(getActivity(),"Please enter password",Toast.LENGTH_LONG).show();
                    return;
                }
                grantAccess(pwd);
            }
        });
        btn_resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops the fragment back stack, so the number can be entered again on the earlier
                // screen.
                getFragmentManager().popBackStack();
            }
        });
    }

    private void grantAccess(String pwd){
        // the server checks the password: it answers with the user only when it matches
        new UserLoader(getActivity()).loadByPassword(phoneNo, pwd, new PostCallback() {
            @Override
            public void onSuccess(String answer) {
                // Both checks must pass. For example, a lookup that found id 7 combined with a
                // password reply whose success flag is 0 still shows "Incorrect password".
                if (users.getId()>0 && new JParser<>(Users.class).setString(answer).getIntSuccess()>0) {
                    AppStatic.setUsers(users);
                    new DataManager(getActivity()).save(DataID.USER_DATA,response);
                    FragmentOpener fragmentOpener = new FragmentOpener(getActivity());
                    // Replace is used instead of Open, unlike in Sign_In.
                    fragmentOpener.Replace(new MyCompanies());
                }else{
                    Toast.makeText(getActivity(),"Incorrect password",Toast.LENGTH_LONG).show();
                }
            }
        });
    }


}
