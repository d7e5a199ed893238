/*
 * Fetches three inventory figures from the V_BOOK view and caches each one in DataManager under
 * its own dashboard id: the row count, the summed CLOSING_STOCK, and the summed INR_PRICE times
 * CLOSING_STOCK. loadData sends one request per figure. Each successful reply goes through
 * parseTotal, which stores the TOTAL field and then raises the item counter held by the shared
 * VM__Dboard. That counter is the only state the replies share, so they can be handled in any
 * order.
 */
package px.pubapp.app.dasbord.db;

import android.content.Context;
import android.util.Log;

import com.dordatix.app.droidglobal.http.connect.HttpPost;
import com.dordatix.app.droidglobal.http.connect.JSONParser;
import com.dordatix.app.droidglobal.http.connect.PostCallback;
import com.dordatix.app.droidglobal.http.query.DerbyQuery;

import org.json.JSONException;
import org.json.JSONObject;

import px.pubapp.app.utils.db.localdata.DataID_Dashboard;
import px.pubapp.app.utils.db.localdata.DataManager;
import px.pubapp.app.utils.models.xtra.AppStatic;
import px.pubapp.app.utils.models.xtra.VM__Dboard;

public class DBord_Items implements DataID_Dashboard {

    String QUERY_GRAND_TOTAL = "";

    Context context;
    VM__Dboard observer;

    public DBord_Items(Context context, VM__Dboard observer) {
        this.context = context;
        this.observer = observer;
    }

    /**
     * Sends one request per helper, and each helper carries its own id into parseTotal, so no
     * figure depends on another.
     */
    public void loadData(){

        totalCount();
        closingStock();
        closingValue();

    }

    private void totalCount() {
        // COUNT(*) needs no COALESCE because it returns 0 for an empty view rather than NULL.
        DerbyQuery query = new DerbyQuery("V_BOOK")
                .setDb(AppStatic.getDbName())
                .select("COUNT(*) AS TOTAL");

        new HttpPost(context)
                .setUrl("http://dashboard-api.example:8080/crm/derby/v01/req/get_row")
                .setParams(query.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("DASHBOARD",response);
                        parseTotal(ITEM_TOTAL_COUNT, response);
                    }
                });
    }

    private void closingStock() {
        // COALESCE turns the NULL that SUM gives over no rows into 0, so an empty view still
        // stores a number.
        DerbyQuery query = new DerbyQuery("V_BOOK")
                .setDb(AppStatic.getDbName())
                .select("COALESCE(SUM(CLOSING_STOCK), 0) AS TOTAL");

        new HttpPost(context)
                .setUrl("http://dashboard-api.example:8080/crm/derby/v01/req/get_row")
                .setParams(query.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("DASHBOARD",response);
                        parseTotal(ITEM_CLOSING_STOCK, response);
                    }
                });
    }

    private void closingValue() {
        // Sums price times stock row by row; rows of (10, 3) and (2.5, 4) give 30 + 10 = 40.
        DerbyQuery query = new DerbyQuery("V_BOOK")
                .setDb(AppStatic.getDbName())
                .select("COALESCE(SUM(INR_PRICE * CLOSING_STOCK), 0) AS TOTAL");

        new HttpPost(context)
                .setUrl("http://dashboard-api.example:8080/crm/derby/v01/req/get_row")
                .setParams(query.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("DASHBOARD",response);
                        parseTotal(ITEM_CLOSING_VALUE, response);
                    }
                });
    }

    private void parseTotal(int id, String response) {

        JSONParser parser = new JSONParser(response);
        parser.parse();
        // Replies whose success flag is zero or below are dropped: nothing is saved and the
        // counter does not move.
        if (parser.getIntSuccess() > 0) {
            JSONObject jo = parser.getContent();
            try {
                // getString throws JSONException when TOTAL is absent, and the catch below then
                // skips both the save and the notify.
                String total = jo.getString("TOTAL");
                DataManager dataManager = new DataManager(context);
                dataManager.save(id, total);
                // Notifying after the save means anything reacting to the counter reads the new
                // value from DataManager.
                notifyObserver();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void notifyObserver() {
        // The counter's value only counts updates, so listeners react to the change itself; for
        // example, 3 becomes 4 after one more stored figure.
        Integer number = observer.getItemObserver().getValue();
        Integer update = number + 1;
        Log.d("DASHBOARD", "VAL: " + update);
        observer.getItemObserver().setValue(update);
    }
}
