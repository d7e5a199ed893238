/*
 * Opens company 7 before each test, waits until its item card counts 23 books, and moves to the
 * inventory dashboard; each test then picks a menu entry or the search menu and checks the rows
 * shown. The 23 rows are generated in server() from each id, so expected titles, stock and totals
 * can be worked out from the id rules.
 */
package px.pubapp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static px.pubapp.app.StandIn.row;
import static px.pubapp.app.StandIn.rows;
import static px.pubapp.app.StandIn.shown;
import static px.pubapp.app.StandIn.text;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import px.pubapp.app.books.dboard.InvDboard;
import px.pubapp.app.books.ui.CatList;
import px.pubapp.app.books.ui.List__All;
import px.pubapp.app.books.ui.List__ByCategory;
import px.pubapp.app.books.ui.List__ByPublisher;
import px.pubapp.app.books.ui.List__Negative;
import px.pubapp.app.books.ui.List__Search;
import px.pubapp.app.books.ui.PubList;
import px.pubapp.app.home.ui.Main;
import px.pubapp.app.utils.models.xtra.DetectFiscalYear;

/**
 * The book lists on 23 books: publishers by id % 3, categories by id range, ids 5, 10,
 * 15 and 20 out of stock, ids 7, 14 and 21 below zero.
 */
@RunWith(RobolectricTestRunner.class)
public class BooksTest {

    @BeforeClass
    public static void server() throws Exception {
        // The header line keys the rows to company 7 and the fiscal year that DetectFiscalYear
        // reports at run time, in the same company/year form that DerbyQuery.setDb takes.
        StringBuilder rows = new StringBuilder("-- db 7/" + new DetectFiscalYear().getFiscalYear() + "\n");
        String[][] publishers = {{"KP", "Kite Press"}, {"LB", "Lotus Books"}, {"SP", "Sun Pub"}};
        for (int id = 1; id <= 23; id++) {
            // id % 3 picks the publisher: 3 gives index 0, so ids 3, 6, ..., 21 are under KP.
            String[] pub = publishers[id % 3];
            // Opening stock equals the id except for multiples of 5 or 7, which start at 0;
            // multiples of 7 also get an adjustment of -3, so 14 ends at -3.
            int opening = id % 5 == 0 || id % 7 == 0 ? 0 : id;
            // The ISBN is '97800000000' followed by 10 + id, so id 23 gives 9780000000033, the
            // number searched below; only id 5 gets a distinct title.
            rows.append("INSERT INTO BOOK (ID, ISBN, TITLE, AUTHOR, CATEGORY, PUB_CODE, PUBLISHER, PRICE, INR_PRICE, INR_VALUE, "
                    + "OPENING_STOCK, ADJUSTED_STOCK) VALUES (" + id + ", '97800000000" + (10 + id) + "', '"
                    + (id == 5 ? "RIVERS OF INDIA" : "BOOK " + id) + "', 'Writer', '"
                    + (id <= 10 ? "FICTION" : id <= 20 ? "HISTORY" : "POETRY") + "', '" + pub[0] + "', '" + pub[1]
                    + "', 100, 100, 80, " + opening + ", " + (id % 7 == 0 ? -3 : 0) + ");\n");
        }
        StandIn.start(rows.toString());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        StandIn.stop();
    }

    Main main;

    @Before
    public void setUp() throws Exception {
        StandIn.reset();
        main = StandIn.openCompany(7);
        // Both conditions are polled together so the card must exist and have its total loaded
        // before btn_reports is pressed.
        StandIn.await(() -> shown(main, R.id.layout_item) != null
                && text(shown(main, R.id.layout_item).getView(), R.id.l_total_item).equals("23"));
        shown(main, R.id.layout_item).getView().findViewById(R.id.btn_reports).performClick();
        StandIn.await(() -> shown(main, android.R.id.content) instanceof InvDboard);
    }

    RecyclerView open(int menuPosition, Class<? extends Fragment> screen, int rows) throws InterruptedException {
        ListView menu = shown(main, android.R.id.content).getView().findViewById(R.id.listview);
        // Clicks through the adapter's view for the position, which fires the list's item listener
        // as a real tap would.
        menu.performItemClick(menu.getAdapter().getView(menuPosition, null, menu), menuPosition, menuPosition);
        return list(screen, rows);
    }

    RecyclerView list(Class<? extends Fragment> screen, int rows) throws InterruptedException {
        return StandIn.list(main, screen, rows);
    }

    static List<String> titles(RecyclerView list) {
        return rows(list).stream().map(row -> text(row, R.id.l_title)).collect(Collectors.toList());
    }

    @Test
    public void allItemsComeNewestFirstAndPageOnScrolling() throws Exception {
        assertEquals("23", text(shown(main, android.R.id.content).getView(), R.id.L_total));
        RecyclerView list = open(0, List__All.class, 20);
        assertEquals("BOOK 23", titles(list).get(0));
        // Newest first means highest id first; a stock of exactly 0 (BOOK 20) shows N/A, both 0
        // and negative stock (BOOK 21 at -3) are red, and BOOK 22 at 22 stays black.
        TextView zero = row(list, R.id.l_title, "BOOK 20").findViewById(R.id.l_stock);
        assertEquals("N/A", zero.getText().toString());
        assertEquals(Color.RED, zero.getCurrentTextColor());
        TextView negative = row(list, R.id.l_title, "BOOK 21").findViewById(R.id.l_stock);
        assertEquals("-3", negative.getText().toString());
        assertEquals(Color.RED, negative.getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) row(list, R.id.l_title, "BOOK 22").findViewById(R.id.l_stock)).getCurrentTextColor());

        // The first page holds 20; scrolling to the end loads the last 3 to reach 23.
        StandIn.scrollToEnd(list);
        StandIn.await(() -> list.getAdapter().getItemCount() == 23);
    }

    @Test
    public void negativeAndZeroStockListsOnlyThoseBooks() throws Exception {
        // Exactly the ids divisible by 5 or 7 (5, 7, 10, 14, 15, 20, 21) are at 0 or below, listed
        // by descending id; id 5 shows its distinct title.
        assertEquals(List.of("BOOK 21", "BOOK 20", "BOOK 15", "BOOK 14", "BOOK 10", "BOOK 7", "RIVERS OF INDIA"),
                titles(open(1, List__Negative.class, 7)));
    }

    @Test
    public void publishersListTheirTotalsAndOpenTheirBooks() throws Exception {
        // Menu position 3 opens the publisher list with its three rows.
        RecyclerView list = open(3, PubList.class, 3);
        View kite = row(list, R.id.list_item_1, "Kite Press");
        // ids 3, 6, 9, 12, 15, 18, 21: stock 3+6+9+12+0+18-3 = 45 at 80 each
        assertEquals("7 Titles | 45 Qnty | Value: 3,600.00", text(kite, R.id.list_item_2));
        kite.performClick();
        RecyclerView books = list(List__ByPublisher.class, 7);
        // The author line joins the author with the publisher code, and every row here has code
        // KP.
        assertTrue(rows(books).stream().allMatch(row -> text(row, R.id.l_author).equals("Writer | KP")));
    }

    @Test
    public void categoriesListTheirTotalsAndOpenTheirBooks() throws Exception {
        RecyclerView list = open(4, CatList.class, 3);
        View poetry = row(list, R.id.list_item_1, "POETRY");
        // ids 21, 22, 23: stock -3+22+23 = 42 at 80 each
        assertEquals("3 Titles | 42 Qnty | Value: 3,360.00", text(poetry, R.id.list_item_2));
        poetry.performClick();
        // POETRY holds ids 21 to 23, listed by descending id.
        assertEquals(List.of("BOOK 23", "BOOK 22", "BOOK 21"), titles(list(List__ByCategory.class, 3)));
    }

    static SearchView searchView(View view) {
        if (view instanceof SearchView) return (SearchView) view;
        // Depth-first search of the view tree; the loop ends at once for a view that is not a
        // ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SearchView found = searchView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void searchLooksUpTitlesAndIsbnsUpperCased() throws Exception {
        shadowOf(main).clickMenuItem(R.id.menu_btn_search);
        StandIn.await(() -> shown(main, android.R.id.content) instanceof List__Search);
        SearchView search = searchView(main.getWindow().getDecorView());
        RecyclerView list = shown(main, android.R.id.content).getView().findViewById(R.id.rlist);

        // Lower-case input matches the upper-case title.
        search.setQuery("rivers", false);
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("RIVERS OF INDIA"), titles(list));
        search.setQuery("", false);
        search.setQuery("9780000000033", false);
        // Polls for count and title together, because the earlier single result also has a count
        // of 1.
        StandIn.await(() -> list.getAdapter().getItemCount() == 1 && titles(list).equals(List.of("BOOK 23")));
    }
}
