/*
 * Works company 7's dashboard cards, sale and purchase report menus and invoice detail under
 * Robolectric, and company 8's paged sale list. server() seeds invoices dated relative to the day
 * the test runs, so each expected today, month and year total holds on any date. Each test opens a
 * company, presses a card button or picks a report from a menu, and polls with StandIn.await until
 * the list or label has its expected value.
 */
package px.pubapp.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static px.pubapp.app.StandIn.row;
import static px.pubapp.app.StandIn.rows;
import static px.pubapp.app.StandIn.scrollToEnd;
import static px.pubapp.app.StandIn.shown;
import static px.pubapp.app.StandIn.text;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import px.pubapp.app.dasbord.db.DBord_Sale;
import px.pubapp.app.dasbord.ui.DBord_Home;
import px.pubapp.app.home.ui.Main;
import px.pubapp.app.pos.detail.ui.Invoice_Detail;
import px.pubapp.app.pos.purchase.dboard.PurchaseDboard;
import px.pubapp.app.pos.purchase.ui.Purchase_ByParty;
import px.pubapp.app.pos.sale.dboard.SaleDboard;
import px.pubapp.app.pos.sale.ui.Sale_All;
import px.pubapp.app.pos.sale.ui.Sale_ByDate;
import px.pubapp.app.pos.sale.ui.Sale_ByParty;
import px.pubapp.app.pos.sale.ui.Sale_MonthSummary;
import px.pubapp.app.pos.purchase.ui.Purchase_PartyList;
import px.pubapp.app.utils.models.xtra.DetectFiscalYear;
import px.pubapp.app.utils.models.xtra.VM__Dboard;

/**
 * Dashboard, sales, purchases and invoice detail, on company 7's invoices: today, earlier
 * this month, earlier this fiscal year and in the fiscal year before; company 8 has 25 sales.
 */
@RunWith(RobolectricTestRunner.class)
public class PosTest {

    static final LocalDate TODAY = LocalDate.now();
    /**
     * The fiscal year starting 1 April: from January to March it began in the previous calendar
     * year.
     */
    static final LocalDate FY_START = LocalDate.of(TODAY.getMonthValue() < 4 ? TODAY.getYear() - 1 : TODAY.getYear(), 4, 1);
    /**
     * A day of this month other than today: the 1st, or the 2nd when today is the 1st.
     */
    static final LocalDate THIS_MONTH = TODAY.withDayOfMonth(TODAY.getDayOfMonth() > 1 ? 1 : 2);
    /**
     * A day of this fiscal year outside this month: 1 April, or 1 May when this month is April.
     */
    static final LocalDate THIS_YEAR = TODAY.getMonthValue() == 4 ? FY_START.plusMonths(1) : FY_START;
    /**
     * 31 March, the last day of the previous fiscal year.
     */
    static final LocalDate LAST_YEAR = FY_START.minusDays(1);

    static long at(LocalDate day) {
        // Noon in the device's zone keeps the instant inside that day's from/to bounds as Duration
        // computes them.
        return day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static String invoice(int id, String type, LocalDate day, int ledger, int grandTotal) {
        // ITEM_TOTAL is the grand total plus 100, with ITEM_DISCOUNT 80 and DISCOUNT 20, and the
        // voucher number is the type's first letter, a dash and the id; e.g. invoice(1, "SALE",
        // ...) with 1000 is S-1 with item total 1100.
        return "INSERT INTO INV_VOUCHER_MASTER (ID, VOUCHER_TYPE, VOUCHER_NO, LONGDATE, LEDGER_CODE, TOTAL_ITEM, "
                + "TOTAL_QNTY, ITEM_TOTAL, ITEM_DISCOUNT, DISCOUNT, GRANDTOTAL) VALUES (" + id + ", '" + type + "', '"
                + type.charAt(0) + "-" + id + "', " + at(day) + ", " + ledger + ", 2, 5, " + (grandTotal + 100)
                + ", 80, 20, " + grandTotal + ");\n";
    }

    @BeforeClass
    public static void server() throws Exception {
        String fy = new DetectFiscalYear().getFiscalYear();
        StringBuilder rows = new StringBuilder("-- db 7/" + fy + "\n"
                + "INSERT INTO LEDGER (ID, LEDGER_NAME, ADDRESS) VALUES (1, 'Alpha Traders', 'Pune'), (2, 'Beta Stores', 'Goa'), "
                + "(3, 'Gamma Paper', 'Agra');\n"
                + "INSERT INTO BOOK (ID, TITLE, OPENING_STOCK, OUTWARD_STOCK, INR_PRICE) VALUES (1, 'A', 5, 0, 100), "
                + "(2, 'B', 2, 2, 50), (3, 'C', 0, 2, 10);\n"
                + invoice(1, "SALE", TODAY, 1, 1000) + invoice(2, "SALE", THIS_MONTH, 2, 500)
                + invoice(3, "SALE", THIS_YEAR, 1, 250) + invoice(4, "SALE", LAST_YEAR, 2, 999)
                + invoice(11, "PURCHASE", TODAY, 3, 300) + invoice(12, "PURCHASE", THIS_YEAR, 3, 200)
                + "INSERT INTO INV_VOUCHER (ID, MASTER_ID, CODE, NAME, PRICE, QNTY, DISCOUNT, DISCOUNT_AMOUNT, AMOUNT) VALUES "
                + "(1, 1, '9780000000001', 'RIVERS', 200, 3, 10, 60, 540), (2, 1, '9780000000002', 'HILLS', 300, 2, 0, 0, 600)"
                + IntStream.rangeClosed(3, 23).mapToObj(i -> ", (" + i + ", 1, '97800000000" + (10 + i) + "', 'LINE " + i
                        + "', 10, 1, 0, 0, 10)").collect(Collectors.joining()) + ";\n"
                + "-- db 8/" + fy + "\n"
                + "INSERT INTO LEDGER (ID, LEDGER_NAME) VALUES (1, 'Delta Books');\n");
        // Company 8's 25 sales are all dated today, with grand totals 1 to 25, more than a page of
        // 20.
        for (int i = 1; i <= 25; i++) rows.append(invoice(i, "SALE", TODAY, 1, i));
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
    }

    String card(int containerId, int id) {
        Fragment card = shown(main, containerId);
        // Returns empty text while the card or its view is missing, so await conditions can poll
        // it from the start.
        return card == null || card.getView() == null ? "" : text(card.getView(), id);
    }

    RecyclerView list(Class<? extends Fragment> screen, int rows) throws InterruptedException {
        return StandIn.list(main, screen, rows);
    }

    @Test
    public void dashboardShowsTheTotalsOfTodayThisMonthAndThisYear() throws Exception {
        // Sales this fiscal year are 1000 + 500 + 250 = 1750, without invoice 4's 999 from the
        // year before; purchases are 300 + 200 = 500.
        StandIn.await(() -> card(R.id.layout_sale, R.id.l_year_total).equals("1750.00")
                && card(R.id.layout_purchase, R.id.l_year_count).equals("2 Invoice")
                && card(R.id.layout_item, R.id.l_closing_value).equals("480.00"));
        assertEquals("3", card(R.id.layout_item, R.id.l_total_item));
        assertEquals("Sale", card(R.id.layout_sale, R.id.l_headline));
        // This month holds sales 1 and 2: 1000 + 500 = 1500.
        assertEquals(List.of("1000.00", "1 Invoice", "1500.00", "2 Invoice", "1750.00", "3 Invoice"), List.of(
                card(R.id.layout_sale, R.id.l_today_total), card(R.id.layout_sale, R.id.l_today_count),
                card(R.id.layout_sale, R.id.l_month_total), card(R.id.layout_sale, R.id.l_month_count),
                card(R.id.layout_sale, R.id.l_year_total), card(R.id.layout_sale, R.id.l_year_count)));
        // Purchase 12 is dated THIS_YEAR, outside this month, so the month total equals today's
        // 300.
        assertEquals(List.of("300.00", "1 Invoice", "300.00", "1 Invoice", "500.00", "2 Invoice"), List.of(
                card(R.id.layout_purchase, R.id.l_today_total), card(R.id.layout_purchase, R.id.l_today_count),
                card(R.id.layout_purchase, R.id.l_month_total), card(R.id.layout_purchase, R.id.l_month_count),
                card(R.id.layout_purchase, R.id.l_year_total), card(R.id.layout_purchase, R.id.l_year_count)));

        press(R.id.layout_sale, R.id.btn_reports);
        StandIn.await(() -> shown(main, android.R.id.content) instanceof SaleDboard);
        // 3 matches the three sales of this fiscal year.
        assertEquals("3", text(shown(main, android.R.id.content).getView(), R.id.L_total));

        main.getOnBackPressedDispatcher().onBackPressed();
        StandIn.await(() -> shown(main, android.R.id.content) instanceof DBord_Home);
        Fragment before = shown(main, R.id.layout_sale);
        // ViewModelProviders.of(main) returns the one VM__Dboard held for this activity, so the
        // LiveData read below is the one its other users in this activity see.
        VM__Dboard dashboard = ViewModelProviders.of(main).get(VM__Dboard.class);
        MutableLiveData<Integer> answers = dashboard.getItemObserver();
        new DBord_Sale(main, dashboard).loadData();
        StandIn.await(() -> Integer.valueOf(22).equals(answers.getValue()));
        // A different fragment object in the sale card shows the card was replaced after the new
        // answers.
        assertTrue("back on the dashboard, new answers redraw the cards", shown(main, R.id.layout_sale) != before);
    }

    /** Presses a button of a dashboard card. */
    void press(int cardId, int buttonId) throws InterruptedException {
        StandIn.await(() -> shown(main, cardId) != null);
        shown(main, cardId).getView().findViewById(buttonId).performClick();
    }

    /** Opens the card's menu screen and picks one of its entries. */
    void openReport(int cardId, Class<? extends Fragment> menuScreen, int position) throws InterruptedException {
        press(cardId, R.id.btn_reports);
        StandIn.await(() -> menuScreen.isInstance(shown(main, android.R.id.content)));
        ListView menu = shown(main, android.R.id.content).getView().findViewById(R.id.listview);
        menu.performItemClick(menu.getAdapter().getView(position, null, menu), position, position);
    }

    @Test
    public void allSalesOpenAnInvoiceWithAllItsLines() throws Exception {
        openReport(R.id.layout_sale, SaleDboard.class, 0);
        RecyclerView list = list(Sale_All.class, 4);
        // S-1 is invoice 1: item total 1100 and a discount of 100, the gap to its grand total of
        // 1000.
        View s1 = row(list, R.id.L_invoice_no, "S-1");
        assertEquals("Alpha Traders", text(s1, R.id.L_party_name));
        assertEquals("1100.00", text(s1, R.id.L_item_total));
        assertEquals("100.00", text(s1, R.id.L_discount));

        s1.performClick();
        StandIn.await(() -> shown(main, android.R.id.content) instanceof Invoice_Detail);
        View detail = shown(main, android.R.id.content).getView();
        assertEquals(TODAY.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), text(detail, R.id.l_invoice_date));
        assertEquals("Pune", text(detail, R.id.l_ledger_address));
        assertEquals("1000.00", text(detail, R.id.l_grand_total));
        ListView lines = detail.findViewById(R.id.list_view);
        // 23 lines: a first page of 20, then the last 3
        StandIn.await(() -> lines.getAdapter().getCount() == 23);
        View line = lines.getAdapter().getView(0, null, lines);
        assertEquals("RIVERS", text(line, R.id.l_title));
        assertEquals("Discount: 10.0 % : 60.00", text(line, R.id.L_discount));
        assertEquals("LINE 23", text(lines.getAdapter().getView(22, null, lines), R.id.l_title));
    }

    @Test
    public void monthlySummaryGivesEachMonthsSumsAndItsInvoices() throws Exception {
        openReport(R.id.layout_sale, SaleDboard.class, 1);
        RecyclerView list = list(Sale_MonthSummary.class, 12);
        // Rows run from April of the fiscal year's first calendar year.
        assertEquals("April " + FY_START.getYear(), text(rows(list).get(0), R.id.l_month));
        View month = row(list, R.id.l_month, TODAY.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())));
        assertEquals("2 Invoices", text(month, R.id.l_invoice_count));
        assertEquals("₹ 1,500.00", text(month, R.id.l_total_amount));
        // Sales 1 and 2 each have TOTAL_ITEM 2 and TOTAL_QNTY 5, giving 4 items and 10 in
        // quantity.
        assertEquals("4 Items | Qnty.: 10", text(month, R.id.l_item_count));

        month.findViewById(R.id.btn_invoice).performClick();
        // The month's invoice button lists its two invoices by date.
        rows(list(Sale_ByDate.class, 2));
    }

    @Test
    public void partiesGiveTheirCountAndTotalAndOpenTheirInvoices() throws Exception {
        openReport(R.id.layout_sale, SaleDboard.class, 2);
        StandIn.await(() -> shown(main, android.R.id.content) != null && shown(main, android.R.id.content).getView() != null);
        RecyclerView list = shown(main, android.R.id.content).getView().findViewById(R.id.rlist);
        StandIn.await(() -> list.getAdapter().getItemCount() == 2);
        // Ledger 2's invoices are 2 and 4, and invoice 4 from the previous fiscal year is counted
        // too: 500 + 999 = 1499.
        assertEquals("2 Invoices | 1,499.00", text(row(list, R.id.L_party, "Beta Stores"), R.id.L_count));
        row(list, R.id.L_party, "Alpha Traders").performClick();
        list(Sale_ByParty.class, 2);
    }

    @Test
    public void purchasesKeepToPurchaseInvoices() throws Exception {
        openReport(R.id.layout_purchase, PurchaseDboard.class, 2);
        RecyclerView parties = list(Purchase_PartyList.class, 1);
        View gamma = row(parties, R.id.L_party, "Gamma Paper");
        // Ledger 3 has purchases 11 and 12: 300 + 200 = 500.
        assertEquals("2 Invoices | 500.00", text(gamma, R.id.L_count));
        gamma.performClick();
        // Voucher numbers start with P only for purchases, so no sale appears here.
        assertTrue(rows(list(Purchase_ByParty.class, 2)).stream().allMatch(r -> text(r, R.id.L_invoice_no).startsWith("P-")));
    }

    @Test
    public void invoiceListsLoadTheNextPageOnScrolling() throws Exception {
        // Company 8 replaces company 7 for this test; its 25 sales fill a first page of 20 and
        // scrolling loads the other 5.
        main = StandIn.openCompany(8);
        press(R.id.layout_sale, R.id.btn_view_invoice);
        RecyclerView list = list(Sale_All.class, 20);
        scrollToEnd(list);
        StandIn.await(() -> list.getAdapter().getItemCount() == 25);
    }
}
