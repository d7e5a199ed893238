/*
 * Fetches the GRANDTOTAL sum and the voucher count of SALE vouchers for today, this month and this
 * year from V_INV_VOUCHER_MASTER. Each period helper takes its bounds from Duration and hands
 * them, with a dashboard id, to loadByDate or loadCount. Both methods send a filtered query, and
 * parseTotal stores the reply in DataManager before raising the counter on the shared VM__Dboard.
 * The ids keep the six results apart, so replies may be processed in any order.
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
import px.pubapp.app.utils.xtra.Duration;

public class DBord_Sale implements DataID_Dashboard {

    String QUERY_GRAND_TOTAL = "";

    Context context;
    VM__Dboard observer;

    public DBord_Sale(Context context, VM__Dboard observer) {
        this.context = context;
        this.observer = observer;
    }

    /**
     * Totals come first, then counts, and each of the six calls stands alone.
     */
    public void loadData(){
        loadToday();
        loadThisMonth();
        loadThisYear();

        countToday();
        countThisMonth();
        countThisYear();
    }

    private void loadToday(){
        // getToday returns [from, to], and the >= and <= filter keeps both ends.
        long[] dur_ =  Duration.getToday();
        // Dbord__Ledgers reads these same sums.
        loadByDate(SALE_TODAY_TOTAL,dur_[0], dur_[1]);
    }

    private void loadThisMonth(){
        long[] dur_ =  Duration.getThisMonth();
        loadByDate(SALE_MONTH_TOTAL,dur_[0], dur_[1]);
    }

    private void loadThisYear(){
        long[] dur_ =  Duration.getThisYear();
        loadByDate(SALE_YEAR_TOTAL,dur_[0], dur_[1]);
    }

    private void countToday(){
        long[] dur_ =  Duration.getToday();
        loadCount(SALE_TODAY_INVOICE_COUNT,dur_[0], dur_[1]);
    }

    private void countThisMonth(){
        long[] dur_ =  Duration.getThisMonth();
        loadCount(SALE_MONTH_INVOICE_COUNT,dur_[0], dur_[1]);
    }

    private void countThisYear(){
        long[] dur_ =  Duration.getThisYear();
        loadCount(SALE_YEAR_INVOICE_COUNT,dur_[0], dur_[1]);
    }

    /**
     * A range holding no SALE vouchers stores 0 because of COALESCE; from and to bind to the two
     * placeholders in that order.
     */
    private void loadByDate(int dataId, long from, long to) {
        Object[] params = {from, to};
        DerbyQuery query = new DerbyQuery("V_INV_VOUCHER_MASTER")
                .setDb(AppStatic.getDbName())
                .select("COALESCE(SUM(GRANDTOTAL), 0) AS TOTAL")
                .filter("VOUCHER_TYPE = 'SALE' AND (LONGDATE >= ? AND LONGDATE <= ?)", params);

        new HttpPost(context)
                .setUrl("http://dashboard-api.example:8080/crm/derby/v01/req/get_row")
                .setParams(query.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("DASHBOARD",response);
                        parseTotal(dataId, response);
                    }
                });
    }

    /**
     * Runs COUNT(*) over the same filter as loadByDate, so a count of 0 goes with a sum of 0 for
     * the same period.
     */
    private void loadCount(int dataId, long from, long to) {
        Object[] params = {from, to};
        DerbyQuery query = new DerbyQuery("V_INV_VOUCHER_MASTER")
                .setDb(AppStatic.getDbName())
                .select("COUNT(*) AS TOTAL")
                .filter("VOUCHER_TYPE = 'SALE' AND (LONGDATE >= ? AND LONGDATE <= ?)", params);

        new HttpPost(context)
                .setUrl("http://dashboard-api.example:8080/crm/derby/v01/req/get_row")
                .setParams(query.getParam())
                .getResponse(new PostCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("DASHBOARD",response);
                        parseTotal(dataId, response);
                    }
                });
    }

    private void parseTotal(int id, String response) {

        JSONParser parser = new JSONParser(response);
        parser.parse();
        // Only a positive success flag leads to a save; other replies change nothing.
        if (parser.getIntSuccess() > 0) {
            JSONObject jo = parser.getContent();
            try {
                // Keeps the value as the text the server sent, for example 1250.5, and the card
                // that reads it turns it into a number.
                String total = jo.getString("TOTAL");
                DataManager dataManager = new DataManager(context);
                dataManager.save(id, total);
                // Raised only after the save, so the reloaded cards find the new value.
                notifyObserver();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void notifyObserver() {
        // Reads the counter and writes it back one higher, for example 5 becomes 6; the new number
        // itself is only a signal.
        Integer number = observer.getItemObserver().getValue();
        Integer update = number + 1;
        Log.d("DASHBOARD", "VAL: " + update);
        observer.getItemObserver().setValue(update);
    }
}
