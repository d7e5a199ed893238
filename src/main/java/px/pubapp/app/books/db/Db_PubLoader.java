/*
 * Fetches per-publisher stock totals from V_BOOK: title count, total quantity and total value
 * (closing stock times INR_VALUE), one row per publisher name and code. Results come back 20 rows
 * per page, one-based through setPage, ordered by publisher, and the response goes to the caller's
 * PostCallback.
 */
package px.pubapp.app.books.db;

import android.content.Context;

import com.dordatix.app.droidglobal.http.connect.HttpPost;
import com.dordatix.app.droidglobal.http.connect.PostCallback;
import com.dordatix.app.droidglobal.http.query.DerbyQuery;

import px.pubapp.app.utils.models.xtra.AppStatic;
import px.pubapp.app.utils.tbls.T__Book;

public class Db_PubLoader implements T__Book {

    DerbyQuery query;
    int page = 0;
    Context context;

    public Db_PubLoader(Context context) {
        this.context = context;
    }

    public Db_PubLoader setPage(int page) {
        this.page = page;
        return this;
    }

    public void all(PostCallback postCallback) {
        query = new DerbyQuery("V_BOOK")
                .setDb(AppStatic.getDbName())
                .select("COUNT(ID) AS TOTAL_TITLE, "
                + " SUM(CLOSING_STOCK) AS TOTAL_QNTY, "
                + " SUM(CLOSING_STOCK * INR_VALUE) AS TOTAL_VALUE, "
                + "PUBLISHER AS PUB_NAME, PUB_CODE ")
                .groupBy("PUBLISHER, PUB_CODE ")
                .orderBy("PUBLISHER", true)
                .limit(20)
                .offset((page-1) * 20);

        new HttpPost(context)
                .setUrl("http://crm.example:8080/crm/derby/v01/req/get_all")
                .setParams(query.getParam())
                .getResponse(postCallback);
    }

}
