/*
 * Checks under Robolectric, without a server, the pieces the screens build on: JParser turning a
 * JSON answer into model objects, DerbyQuery and MySQLQuery assembling SQL text with the
 * parameters kept apart, and the fiscal-year periods of Duration and FYMonths driven by
 * AppStatic's fiscal year.
 */
package px.pubapp.app;

import static org.junit.Assert.assertEquals;

import com.dordatix.app.droidglobal.http.query.DerbyQuery;
import com.dordatix.app.droidglobal.http.query.JParser;
import com.dordatix.app.droidglobal.http.query.MySQLQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

import px.pubapp.app.utils.models.itms.Books;
import px.pubapp.app.utils.models.itms.Publisher;
import px.pubapp.app.utils.models.pos.InvVoucher;
import px.pubapp.app.utils.models.xtra.AppStatic;
import px.pubapp.app.utils.models.xtra.Company;
import px.pubapp.app.utils.xtra.Duration;
import px.pubapp.app.utils.xtra.FYMonths;

/** The rules the screens rest on: reading rows into models, building queries, fiscal-year periods. */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    @Test
    public void rowsFillTheAnnotatedSettersConvertedToTheirTypes() {
        // The first row mixes types: ID as text, CLOSING_STOCK as a decimal, PRICE as text, AUTHOR
        // null and an UNKNOWN key with no setter; the second carries text that is no number.
        JParser<Books> parser = new JParser<>(Books.class).setString("{\"success\":1,\"content\":["
                + "{\"ID\":\"12\",\"TITLE\":\"RIVERS\",\"CLOSING_STOCK\":-3.0,\"PRICE\":\"250.5\",\"AUTHOR\":null,\"UNKNOWN\":1},"
                + "{\"ID\":13,\"CLOSING_STOCK\":\"many\"}]}");
        List<Books> books = parser.getList();
        assertEquals(2, books.size());
        assertEquals(12, books.get(0).getId());
        assertEquals(-3, books.get(0).getClosingStock());
        assertEquals(250.5, books.get(0).getPrice(), 0);
        assertEquals("a null keeps the default", "UNKNOWN", books.get(0).getAuthor());
        assertEquals("text that is no number is left out", 0, books.get(1).getClosingStock());
        // 3600.75 lands as 3600, so the fraction is cut off, not rounded up to 3601.
        assertEquals("a sum with decimals into an int column", 3600,
                new JParser<>(Publisher.class).setString("{\"success\":1,\"content\":{\"TOTAL_VALUE\":3600.75}}")
                        .getModel().getTotalValue());
        // Input that is not JSON gives a success of 0 rather than an exception.
        assertEquals(0, new JParser<>(Books.class).setString("not json").getIntSuccess());

        Company company = new JParser<>(Company.class).setString("{\"success\":1,\"content\":{\"PIN_NO\":4321,\"PLAN_ID\":2}}").getModel();
        assertEquals(4321, company.getPinNo());
        assertEquals(2, company.getPlanId());
        InvVoucher line = new JParser<>(InvVoucher.class)
                .setString("{\"success\":1,\"content\":{\"IO_TYPE\":\"O\",\"QNTY\":3,\"PRICE\":250}}").getModel();
        assertEquals("a line's stock value is its quantity at its price", 750, line.getOutwardValue(), 0);
    }

    @Test
    public void queriesKeepTheirValuesApartFromTheirText() {
        Map<String, String> derby = new DerbyQuery("V_BOOK").setDb("7/2019-20").selectAll()
                .where("CLOSING_STOCK <= 0").filter("TITLE LIKE ? OR ISBN LIKE ?", new Object[]{"%A%", "%A%"})
                .orderBy("ID", false).orderBy("TITLE", true).limit(20).offset(40).getParam();
        // The where and filter clauses are each wrapped in parentheses and joined by AND, and
        // OFFSET comes before FETCH NEXT in the text though limit() was called first.
        assertEquals("SELECT * FROM V_BOOK WHERE (CLOSING_STOCK <= 0) AND (TITLE LIKE ? OR ISBN LIKE ?) "
                + "ORDER BY ID DESC, TITLE ASC OFFSET 40 ROWS FETCH NEXT 20 ROWS ONLY", derby.get("query"));
        // Each ? is filled from params, sent as a JSON array rather than pasted into the query.
        assertEquals("[\"%A%\",\"%A%\"]", derby.get("params"));
        assertEquals("7/2019-20", derby.get("db"));

        Map<String, String> crm = new MySQLQuery("COMPANY COMP").select("COMP.*")
                .innerJoin("SOFT_USERS USR", "USR.COMPANY_ID", "COMP.ID").filter("USR.CONTACT_ID = ?", new Object[]{3L})
                .groupBy("COMP.ID").getParam();
        assertEquals("SELECT COMP.* FROM COMPANY COMP INNER JOIN SOFT_USERS USR ON USR.COMPANY_ID = COMP.ID "
                + "WHERE (USR.CONTACT_ID = ?) GROUP BY COMP.ID", crm.get("query"));
        // The Long 3L is written as the plain number 3.
        assertEquals("[3]", crm.get("params"));
    }

    @Test
    public void theFiscalYearRunsFromAprilToMarchInTwelveMonths() throws Exception {
        // The fiscal year is static state in AppStatic, so it is set before Duration and FYMonths
        // read it.
        AppStatic.setFy("2019-20");
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS");
        long[] year = Duration.getThisYear();
        assertEquals("01-04-2019 00:00:00.000", sdf.format(year[0]));
        // The year ends 1 ms before 1 April 2020.
        assertEquals("31-03-2020 23:59:59.999", sdf.format(year[1]));

        List<FYMonths.FYDates> months = new FYMonths().getMonths();
        assertEquals(12, months.size());
        assertEquals("April 2019", months.get(0).getStrMonth());
        assertEquals("February 2020", months.get(10).getStrMonth());
        // 2020 is a leap year, so February's last day is the 29th.
        assertEquals("29-02-2020 23:59:59.999", sdf.format(months.get(10).getDatTo()));
        assertEquals(year[1], months.get(11).getDatTo());
        // Each month begins exactly 1 ms after the previous one ends, so the months leave no gap
        // or overlap.
        for (int i = 1; i < 12; i++) assertEquals(months.get(i - 1).getDatTo() + 1, months.get(i).getDatFrom());
    }
}
