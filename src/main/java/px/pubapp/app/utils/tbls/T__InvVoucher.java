/*
 * Holds string constants, each value equal to its identifier, with no table-name constant. Several
 * names, such as ID, VOUCHER_NO and IS_ACTIVE, also appear in T__InvVchMaster.
 */
package px.pubapp.app.utils.tbls;

public interface T__InvVoucher {

    String ID               =   "ID";
    String MASTER_ID        =   "MASTER_ID";
    String VOUCHER_NO       =   "VOUCHER_NO";
    String ITEM_ID          =   "ITEM_ID";
    String VOUCHER_TYPE     =   "VOUCHER_TYPE";
    String CODE             =   "CODE";
    String NAME             =   "NAME";
    String AUTHOR           =   "AUTHOR";
    String CATEGORY         =   "CATEGORY";
    String LEDGER_CODE      =   "LEDGER_CODE";
    String QNTY             =   "QNTY";
    String UNIT             =   "UNIT";
    String CONVERSION_RATE  =   "CONVERSION_RATE";
    String CURRENCY         =   "CURRENCY";
    /**
     * PRICE and ORG_PRICE, like DISCOUNT and DISCOUNT_AMOUNT, are distinct strings. Swapping one
     * constant for its neighbour still compiles, so check which name is used.
     */
    String PRICE            =   "PRICE";
    String ORG_PRICE        =   "ORG_PRICE";
    String AMOUNT           =   "AMOUNT";
    String TAX        =   "TAX";
    String DISCOUNT         =   "DISCOUNT";
    String DISCOUNT_AMOUNT  =   "DISCOUNT_AMOUNT";
    String CREATE_BY        =   "CREATE_BY";
    String CREATE_ON        =   "CREATE_ON";
    String MODIFY_BY        =   "MODIFY_BY";
    String MODIFY_ON        =   "MODIFY_ON";
    String IS_ACTIVE        =   "IS_ACTIVE";
    String IO_TYPE = "IO_TYPE";
    String PUB_CODE = "PUB_CODE";
}
