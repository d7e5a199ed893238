/*
 * Builds a paged DerbyQuery over the voucher view for one voucher type and posts it to the
 * fetch-rows url, handing the raw answer to the callback. query reads page, from, to and ledgerId
 * only when all, byDate or byParty runs, so set them first. The constructor is package-private, so
 * instances come from subclasses in this package.
 */
package px.pubapp.app.pos.db;

import android.content.Context;

import com.dordatix.app.droidglobal.http.connect.HttpPost;
import com.dordatix.app.droidglobal.http.connect.PostCallback;
import com.dordatix.app.droidglobal.http.query.DerbyQuery;

import px.pubapp.app.utils.models.pos.VoucherMaster;
import px.pubapp.app.utils.models.xtra.AppStatic;
import px.pubapp.app.utils.models.xtra.Urls;
import px.pubapp.app.utils.tbls.T__InvVchMaster;

/**
 * Pages of 20 invoices of one voucher type, newest first: all of them, those of a period, or those
 * of one party.
 */
public class InvVch_Loader implements T__InvVchMaster {

    Context context;
    String vchType;
    int page = 1;
    /**
     * All three are 0 until set, so byDate before setDuration matches only LONGDATE 0.
     */
    long from, to, ledgerId;

    InvVch_Loader(Context context, String vchType) {
        this.context = context;
        this.vchType = vchType;
    }

    public InvVch_Loader setPage(int page) {
        this.page = page;
        return this;
    }

    public InvVch_Loader setDuration(long from, long to) {
        this.from = from;
        this.to = to;
        return this;
    }

    public InvVch_Loader setLedger(long ledgerId) {
        this.ledgerId = ledgerId;
        return this;
    }

    public void all(PostCallback cb) {
        load(query(), cb);
    }

    public void byDate(PostCallback cb) {
        // Appended after the type filter, so the values [type, from, to] line up with the three ?
        // marks. Both ends of the range are inclusive.
        load(query().filter("LONGDATE >= ? AND LONGDATE <= ?", new Object[]{from, to}), cb);
    }

    public void byParty(PostCallback cb) {
        load(query().filter("LEDGER_CODE = ?", new Object[]{ledgerId}), cb);
    }

    private DerbyQuery query() {
        // Page 1 gives offset 0 and page 3 gives offset 40, which is rows 41 to 60. The ID key
        // fixes the order among rows with equal LONGDATE.
        return new DerbyQuery(VoucherMaster.VIEW_NAME)
                .setDb(AppStatic.getDbName())
                .selectAll()
                .filter("VOUCHER_TYPE = ?", new Object[]{vchType})
                .orderBy(LONGDATE, false)
                .orderBy(ID, false)
                .limit(20)
                .offset((page - 1) * 20);
    }

    private void load(DerbyQuery query, PostCallback cb) {
        new HttpPost(context)
                .setUrl(Urls.APP_DB_FETCH_ROWS)
                .setParams(query.getParam())
                .getResponse(cb);
    }
}
