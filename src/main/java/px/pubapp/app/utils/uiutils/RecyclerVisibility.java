/*
 * Switches a RecyclerView, ProgressBar and retry Button among four display states named by the int
 * constants. The three views are stored at construction, and every state change goes through
 * setVisiblity.
 */
package px.pubapp.app.utils.uiutils;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerVisibility {
    public static final int LOADING         =   0;
    public static final int LOADED          =   1;
    public static final int LOADING_MORE    =   2;
    public static final int ERROR           =   3;

    RecyclerView recycler;
    ProgressBar progressBar;
    Button btn_retry;

    public RecyclerVisibility(RecyclerView recycler, ProgressBar progressBar, Button btn_retry) {
        this.recycler = recycler;
        this.progressBar = progressBar;
        this.btn_retry = btn_retry;
    }

    /**
     * Any value other than the four constants leaves all views untouched. LOADING_MORE and ERROR
     * never change the recycler, so rows already shown stay visible while more load or after a
     * failure. LOADED hides the button yet sets its text to LOAD MORE.
     */
    public void setVisiblity (int param){
        switch (param){
            case LOADING:
                recycler.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                btn_retry.setVisibility(View.GONE);
                break;
            case LOADED:
                recycler.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                btn_retry.setVisibility(View.GONE);
                btn_retry.setText("LOAD MORE");
                break;
            case LOADING_MORE:
                progressBar.setVisibility(View.VISIBLE);
                btn_retry.setVisibility(View.GONE);
                btn_retry.setText("LOADING");
                break;
            case ERROR:
                progressBar.setVisibility(View.GONE);
                btn_retry.setVisibility(View.VISIBLE);
                btn_retry.setText("TRY AGAIN");
                break;
        }
    }
}
