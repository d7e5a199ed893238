/*
 * Builds read queries against the V_BOOK view and posts each one to the remote query endpoint,
 * which delivers the response to the caller's PostCallback. Except for search, the queries are
 * paged at 20 rows using offset (page - 1) * 20. Pages are therefore one-based: page 1 gives
 * offset 0 and page 3 gives offset 40. Callers set the page with setPage before querying, because
 * the field starts at 0, which gives an offset of -20.
 */
package px.pubapp.app.books.db;

import android.content.Context;

import com.dordatix.app.droidglobal.http.connect.HttpPost;
import com.dordatix.app.droidglobal.http.connect.PostCallback;
import com.dordatix.app.droidglobal.http.query.DerbyQuery;

import px.pubapp.app.utils.models.xtra.AppStatic;
import px.pubapp.app.utils.tbls.T__Book;

public class Db_Book__Loaders implements T__Book {

    /**
     * Holds the most recently built query; each loader method replaces it.
     */
    DerbyQuery query;
    int page = 0;
    Context context;

    public Db_Book__Loaders(Context context) {
        this.context = context;
    }

    /**
     * Returns this so a page and a query chain in one expression, such as setPage(2).all(callback)
     * fetching rows 20 to 39.
     */
    public Db_Book__Loaders setPage(int page) {
        this.page = page;
        return this;
    }

    public void all(PostCallback postCallback) {
        query = new DerbyQuery("V_BOOK")
                .setDb(AppStatic.getDbName())
                .selectAll()
                .orderBy("ID", false)
                .limit(20)
                .offset((page-1) * 20);

        new HttpPost(context)
                .setUrl("http://crm.example:8080/crm/derby/v01/req/get_all")
                .setParams(query.getParam())
                .getResponse(postCallback);
    }
    /**
     * Same paging as all, limited to rows whose closing stock is zero or below.
     */
    public void negative(PostCallback postCallback) {
        query = new DerbyQuery("V_BOOK")
                .setDb(AppStatic.getDbName())
                .selectAll()
                .where("CLOSING_STOCK <= 0")
                .orderBy("ID", false)
                .limit(20)
                .offset((page-1) * 20);

        new HttpPost(context)
                .setUrl("http://crm.example:8080/crm/derby/v01/req/get_all")
                .setParams(query.getParam())
                .getResponse(postCallback);
    }
    public void search(String text, PostCallback postCallback) {
        // The text is wrapped in % on both sides so it matches anywhere in the title or ISBN. It
        // is passed as a bound value for both placeholders rather than spliced into the SQL.
        Object[] obj = {"%" + text + "%","%" + text + "%"};
        // No offset is set, so search returns the first 20 matches whatever the page field holds.
        query = new DerbyQuery("V_BOOK")
                .setDb(AppStatic.getDbName())
                .selectAll()
                .filter("TITLE LIKE ? OR ISBN LIKE ? ", obj)
                .orderBy("TITLE", true)
                .limit(20);

        new HttpPost(context)
                .setUrl("http://crm.example:8080/crm/derby/v01/req/get_all")
                .setParams(query.getParam())
                .getResponse(postCallback);
    }

    /**
     * Pages the books of one publisher code, passed as a bound parameter, ordered by closing
     * stock.
     */
    public void byPublisher(String pubCode, PostCallback postCallback) {
        Object[] obj = {pubCode};
        query = new DerbyQuery("V_BOOK")
                .setDb(AppStatic.getDbName())
                .selectAll()
                .filter("PUB_CODE = ?", obj)
                .orderBy("CLOSING_STOCK", false)
                .limit(20)
                .offset((page-1) * 20);

        new HttpPost(context)
                .setUrl("http://crm.example:8080/crm/derby/v01/req/get_all")
                .setParams(query.getParam())
                .getResponse(postCallback);
    }

    /**
     * Pages the books of one category, passed as a bound parameter, ordered by closing stock.
     */
    public void byCategory(String category, PostCallback postCallback) {
        Object[] obj = {category};
        query = new DerbyQuery("V_BOOK")
                .setDb(AppStatic.getDbName())
                .selectAll()
                .filter("CATEGORY = ?", obj)
                .orderBy("CLOSING_STOCK", false)
                .limit(20)
                .offset((page-1) * 20);

        new HttpPost(context)
                .setUrl("http://crm.example:8080/crm/derby/v01/req/get_all")
                .setParams(query.getParam())
                .getResponse(postCallback);
    }

}
