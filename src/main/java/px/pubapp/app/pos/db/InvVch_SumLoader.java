/*
 * Builds aggregate DerbyQuery requests over the voucher view for one voucher type and posts them.
 * byDate asks the single-row url for the totals of a period. partyList asks the rows url for a
 * page of per-party totals. The aliases make the answer's keys names such as GRANDTOTAL and
 * INVOICE_COUNT.
 */
package px.pubapp.app.pos.db;

import android.content.Context;

import com.dordatix.app.droidglobal.http.connect.HttpPost;
import com.dordatix.app.droidglobal.http.connect.PostCallback;
import com.dordatix.app.droidglobal.http.query.DerbyQuery;

import px.pubapp.app.utils.models.pos.VoucherMaster;
import px.pubapp.app.utils.models.xtra.AppStatic;
import px.pubapp.app.utils.models.xtra.Urls;

/**
 * Sums of the invoices of one voucher type: one row for a period, or one row per party.
 */
public class InvVch_SumLoader {

    Context context;
    String vchType;
    /**
     * Read only by partyList; byDate sets no limit, so it gets no paging.
     */
    int page = 1;

    InvVch_SumLoader(Context context, String vchType) {
        this.context = context;
        this.vchType = vchType;
    }

    public InvVch_SumLoader setPage(int page) {
        this.page = page;
        return this;
    }

    public void byDate(long from, long to, PostCallback cb) {
        // The three ? marks bind vchType, from and to in that order. Over a period with no
        // invoices, COUNT gives 0 while each SUM gives SQL NULL, which JParser leaves out.
        DerbyQuery query = new DerbyQuery(VoucherMaster.VIEW_NAME)
                .setDb(AppStatic.getDbName())
                .select("COUNT(ID) AS INVOICE_COUNT, SUM(GRANDTOTAL) AS GRANDTOTAL, "
                        + "SUM(ITEM_TOTAL) AS ITEM_TOTAL, SUM(ITEM_DISCOUNT) AS ITEM_DISCOUNT, "
                        + "SUM(DISCOUNT) AS DISCOUNT, SUM(ADJUSTMENT) AS ADJUSTMENT, "
                        + "SUM(OTHERCHARGE_AMOUNT) AS OTHERCHARGE_AMOUNT, "
                        + "SUM(TOTAL_ITEM) AS TOTAL_ITEM, SUM(TOTAL_QNTY) AS TOTAL_QNTY")
                .filter("VOUCHER_TYPE = ? AND LONGDATE >= ? AND LONGDATE <= ?", new Object[]{vchType, from, to});
        load(Urls.APP_DB_FETCH_ROW, query, cb);
    }

    public void partyList(PostCallback cb) {
        // VOUCHER_TYPE is in GROUP BY because it is selected without an aggregate. Page 2 gives
        // offset 20.
        DerbyQuery query = new DerbyQuery(VoucherMaster.VIEW_NAME)
                .setDb(AppStatic.getDbName())
                .select("LEDGER_CODE, LEDGER_NAME, VOUCHER_TYPE AS VOUCHER_GROUP, "
                        + "COUNT(ID) AS INVOICE_COUNT, SUM(GRANDTOTAL) AS GRANDTOTAL")
                .filter("VOUCHER_TYPE = ?", new Object[]{vchType})
                .groupBy("LEDGER_CODE, LEDGER_NAME, VOUCHER_TYPE")
                .orderBy("LEDGER_NAME", true)
                .limit(20)
                .offset((page - 1) * 20);
        load(Urls.APP_DB_FETCH_ROWS, query, cb);
    }

    private void load(String url, DerbyQuery query, PostCallback cb) {
        new HttpPost(context)
                .setUrl(url)
                .setParams(query.getParam())
                .getResponse(cb);
    }
}
