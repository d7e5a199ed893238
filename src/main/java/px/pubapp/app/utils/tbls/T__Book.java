/*
 * Groups string constants for book records in one interface, so every field is implicitly public
 * static final. Each is a compile-time constant that gets inlined into the classes using it, so
 * changing a value means recompiling them.
 */
package px.pubapp.app.utils.tbls;

public interface T__Book {

    /**
     * Only these two values differ from their identifiers: one names BOOK, the other carries a V_
     * prefix. Every other value repeats its constant's own name.
     */
    String TBL_BOOK        =   "BOOK";
    String VIEW_BOOK        =   "V_BOOK";
    String ID               =   "ID";
    String ISBN             =   "ISBN";
    String TITLE            =   "TITLE";
    String AUTHOR           =   "AUTHOR";
    String CATEGORY         =   "CATEGORY";
    String PUB_YEAR         =   "PUB_YEAR";
    String EDITION          =   "EDITION";
    String LANGUAGE         =   "LANGUAGE";
    String CUR_SYMBOL       =   "CUR_SYMBOL";
    String PRICE            =   "PRICE";
    String INR_PRICE        =   "INR_PRICE";
    String STATUS           =   "STATUS";
    String PUB_CODE         =   "PUB_CODE";
    String PUBLISHER        =   "PUBLISHER";
    String OPENING_STOCK    =   "OPENING_STOCK";
    String INWARD_STOCK     =   "INWARD_STOCK";
    String OUTWARD_STOCK    =   "OUTWARD_STOCK";
    String ADJUSTED_STOCK   =   "ADJUSTED_STOCK";
    String CLOSING_STOCK    =   "CLOSING_STOCK";
    String OPENING_VALUE    =   "OPENING_VALUE";
    String CLOSING_VALUE    =   "CLOSING_VALUE";
    String TOTAL_TITLE      =   "TOTAL_TITLE";
    String INR_VALUE        =   "INR_VALUE";
    String STORE            =   "STORE";
    String IS_ACTIVE        =   "IS_ACTIVE";
    String CURRENCY         =   "CURRENCY";

}
