/*
 * Collects a phone number and, when it is not empty, opens Sign_In_Verify with the number in the
 * arguments under "phone_no". Sign_In_Verify reads that key in its own init.
 */
package px.pubapp.app.users.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dordatix.app.droidglobal.ui.util.FragmentOpener;

import px.pubapp.app.R;

public class Sign_In extends Fragment {

    Button btnSend;
    EditText tf_PhoneNo;
    View root;
    String phoneNo = "";

    public Sign_In() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view and its click listener are built once and reused when the fragment's view is
        // requested again.
        if(root==null){
            root = inflater.inflate(R.layout.sign_in,container,false);
            init();
        }
        return root;
    }

    private void init(){

        tf_PhoneNo = root.findViewById(R.id.phone);
        btnSend = root.findViewById(R.id.btn_next);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              phoneNo = tf_PhoneNo.getText().toString();
              // An empty entry does nothing, with no message and no navigation.
              if(phoneNo.isEmpty()){
                  return;
              }
              Bundle bundle = new Bundle();
              // The key must match the one Sign_In_Verify reads with getArguments.
              bundle.putString("phone_no",tf_PhoneNo.getText().toString());
              FragmentOpener fragmentOpener = new FragmentOpener(getActivity());
              fragmentOpener.Open(new Sign_In_Verify(),bundle);
            }
        });
    }

}
