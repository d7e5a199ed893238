/*
 * Builds a query for the lines of one invoice master and posts it to the fetch-rows url, leaving
 * parsing to the callback. page counts from 1: page 1 gives offset 0 and page 2 gives offset 20.
 */
package px.pubapp.app.pos.db;

import android.content.Context;

import com.dordatix.app.droidglobal.http.connect.HttpPost;
import com.dordatix.app.droidglobal.http.connect.PostCallback;
import com.dordatix.app.droidglobal.http.query.DerbyQuery;

import px.pubapp.app.utils.models.pos.InvVoucher;
import px.pubapp.app.utils.models.xtra.AppStatic;
import px.pubapp.app.utils.models.xtra.Urls;

/**
 * The lines of one invoice, 20 a page, in the order they were entered.
 */
public class InvVoucherItem__Loader {

    Context context;

    public InvVoucherItem__Loader(Context context) {
        this.context = context;
    }

    public void loadByMaster(long masterId, int page, PostCallback cb) {
        DerbyQuery query = new DerbyQuery(InvVoucher.VIEW_NAME)
                .setDb(AppStatic.getDbName())
                .selectAll()
                .filter("MASTER_ID = ?", new Object[]{masterId})
                .orderBy("ID", true)
                .limit(20)
                .offset((page - 1) * 20);

        new HttpPost(context)
                .setUrl(Urls.APP_DB_FETCH_ROWS)
                .setParams(query.getParam())
                .getResponse(cb);
    }
}
