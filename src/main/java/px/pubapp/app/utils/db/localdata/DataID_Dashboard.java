/*
 * Declares integer ids for dashboard figures, grouped as the comment below describes, with the
 * last digit picking the figure within a group.
 */
package px.pubapp.app.utils.db.localdata;

/**
 * Dashboard Data
 * 2nd digit for period
 * 0 Today Data
 * 2 Month Data
 * 4 Year Data
 * 1st digit for category
 * 2 Purchase
 * 3 Finance
 * 1 Sale
 */
public interface DataID_Dashboard {

    //Finacial
    int CASH_IN_HAND = 301;
    /**
     * Finance ids use period digit 0 only; the last digit names the account kind.
     */
    int BANK_ACCOUNT = 302;
    int SUNDRY_DEBTOR= 303;
    int SUNDRY_CREDITOR = 304;
    int EXPENSE = 305;
    int INCOME = 306;
    //Finacial

    //Sale
    int SALE_TODAY_TOTAL = 101;
    /**
     * The last digit means the same in every sale and purchase period: 1 total, 2 total items, 3
     * quantity, 4 invoice count; for example 123 is sale, month, quantity.
     */
    int SALE_TODAY_TOTAL_ITEM = 102;
    int SALE_TODAY_TOTAL_QNTY = 103;
    int SALE_TODAY_INVOICE_COUNT = 104;

    int SALE_MONTH_TOTAL = 121;
    int SALE_MONTH_TOTAL_ITEM = 122;
    int SALE_MONTH_TOTAL_QNTY = 123;
    int SALE_MONTH_INVOICE_COUNT = 124;

    int SALE_YEAR_TOTAL = 141;
    int SALE_YEAR_TOTAL_ITEM = 142;
    int SALE_YEAR_TOTAL_QNTY = 143;
    int SALE_YEAR_INVOICE_COUNT = 144;

    //Purchase
    int PURCHASE_TODAY_TOTAL = 201;
    int PURCHASE_TODAY_TOTAL_ITEM = 202;
    int PURCHASE_TODAY_TOTAL_QNTY = 203;
    int PURCHASE_TODAY_INVOICE_COUNT = 204;

    int PURCHASE_MONTH_TOTAL = 221;
    int PURCHASE_MONTH_TOTAL_ITEM = 222;
    int PURCHASE_MONTH_TOTAL_QNTY = 223;
    int PURCHASE_MONTH_INVOICE_COUNT = 224;

    int PURCHASE_YEAR_TOTAL = 241;
    int PURCHASE_YEAR_TOTAL_ITEM = 242;
    int PURCHASE_YEAR_TOTAL_QNTY = 243;
    int PURCHASE_YEAR_INVOICE_COUNT = 244;

    //Items
    int ITEM_TOTAL_COUNT = 1001;
    /**
     * Item ids are four digits, outside the category and period scheme, so they cannot equal any
     * three-digit id above.
     */
    int ITEM_CLOSING_STOCK = 1002;
    int ITEM_CLOSING_VALUE = 1003;


}
