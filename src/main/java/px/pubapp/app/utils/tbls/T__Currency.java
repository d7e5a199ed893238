/*
 * Holds string constants for currency records, every value equal to its identifier except
 * TBL_CURRENCY.
 */
package px.pubapp.app.utils.tbls;

public interface T__Currency {

    String TBL_CURRENCY     =   "CURRENCY";
    String ID               =   "ID";
    String SYMBOL           =   "SYMBOL";
    String IS_ACTIVE        =   "IS_ACTIVE";
    String INR              =   "INR";


}
