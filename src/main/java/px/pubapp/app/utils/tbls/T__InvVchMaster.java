/*
 * Collects string constants, every value spelled exactly like its identifier. Unlike T__Book or
 * T__Currency, it declares no table-name constant. As interface fields they are public static
 * final compile-time constants, so users get the literal inlined and must be recompiled after any
 * value change.
 */
package px.pubapp.app.utils.tbls;

public interface T__InvVchMaster {

    String LONGDATE                         =   "LONGDATE";
    String BILL_DATE                            =   "BILL_DATE";
    String DUE_DATE                             =   "DUE_DATE";
    String LEDGER_CODE                          =   "LEDGER_CODE";
    String BILL_NO                              =   "BILL_NO";
    String VOUCHER_GROUP                        =   "VOUCHER_GROUP";
    String DISCOUNT                             =   "DISCOUNT";
    /**
     * TAX_AMOUNT here differs from TAX in T__InvVoucher, so code handling both interfaces cannot
     * reuse one constant for tax.
     */
    String TAX_AMOUNT                                 =   "TAX_AMOUNT";
    String BUNDLE                               =   "BUNDLE";
    String ITEM_DISCOUNT                        =   "ITEM_DISCOUNT";
    String ITEM_TOTAL                           =   "ITEM_TOTAL";
    String DISC_RATE                            =   "DISC_RATE";
    String WEIGHT                               =   "WEIGHT";
    String ORDERNO                              =   "ORDERNO";
    String ORDERDATE                            =   "ORDERDATE";
    String DELIVERY_NOTE                        =   "DELIVERY_NOTE";
    String DELIVERY_BY                          =   "DELIVERY_BY";
    String VOUCHER_NO                           =   "VOUCHER_NO";
    String TOTALAMOUNT                          =   "TOTALAMOUNT";
    String GRANDTOTAL                           =   "GRANDTOTAL";
    String PAYABLE_AMOUNT                       =   "PAYABLE_AMOUNT";
    /**
     * ID, IS_ACTIVE, VOUCHER_NO, VOUCHER_TYPE, LEDGER_CODE, DISCOUNT and the CREATE_/MODIFY_ names
     * repeat in T__InvVoucher with identical values. A class implementing both still gets an
     * ambiguous-reference compile error on unqualified use, even though the strings match.
     */
    String ID                                   =   "ID";
    String BILL_TO                              =   "BILL_TO";
    String CONSIGNEE_NAME                       =   "CONSIGNEE_NAME";
    String ADDRESS                              =   "ADDRESS";
    String PHONE                                =   "PHONE";
    String INVOICE_HEADER                       =   "INVOICE_HEADER";
    String CREATE_ON                                   =   "CREATE_ON";
    String MODIFY_ON                                   =   "MODIFY_ON";
    String IS_ACTIVE                            =   "IS_ACTIVE";
    String CREATE_BY                                   =   "CREATE_BY";
    String MODIFY_BY                                   =   "MODIFY_BY";
    String CONVERTED                            =   "CONVERTED";
    String FYEAR                                =   "FYEAR";
    String TAX_PERCENTAGE = "TAX_PERCENTAGE";
    String TOTAL_QNTY = "TOTAL_QNTY";
    String TOTAL_ITEM = "TOTAL_ITEM";
    String CREDIT_TERM = "CREDIT_TERM";
    /**
     * Six names share the ACID_ prefix. Two of them, ACID_ROUND_OFF and ACID_ADJUSTMENT, have
     * unprefixed twins, ROUND_OFF and ADJUSTMENT, further down, and these are separate strings.
     */
    String ACID_ROUND_OFF = "ACID_ROUND_OFF";
    String ACID_ADJUSTMENT = "ACID_ADJUSTMENT";
    String ACID_EXT_CHRG = "ACID_EXT_CHRG";
    String ACID_DISC = "ACID_DISC";
    String ACID_POS = "ACID_POS";
    String ACID_PARTY = "ACID_PARTY";
    String COM_CODE = "COM_CODE";
    String PAID_AMOUNT = "PAID_AMOUNT";
    /**
     * The PARENT_, CHILD_ and RETURN_VCH_ names come in matching ID, type and voucher-number sets.
     * CHILD_TYPE and CHILD_ID are declared apart from CHILD_VCH_NO, so check all three when
     * changing that set.
     */
    String PARENT_ID = "PARENT_ID";
    String PARENT_TYPE = "PARENT_TYPE";
    String PARENT_VCH_NO = "PARENT_VCH_NO";
    String CHILD_VCH_NO = "CHILD_VCH_NO";
    String RETURN_VCH_AMOUNT = "RETURN_VCH_AMOUNT";
    String RETURN_ADJUSTED_ON = "RETURN_ADJUSTED_ON";
    String RETURN_ADJUSTED_BY = "RETURN_ADJUSTED_BY";
    String RETURN_VCH_TYPE = "RETURN_VCH_TYPE";
    String RETURN_VCH_ID = "RETURN_VCH_ID";
    String RETURN_VCH_NO = "RETURN_VCH_NO";
    String CHILD_TYPE = "CHILD_TYPE";
    String CHILD_ID = "CHILD_ID";
    String NUM = "NUM";
    String PREFIX = "PREFIX";
    String VOUCHER_TYPE= "VOUCHER_TYPE";
    String OTHERCHARGE_AMOUNT = "OTHERCHARGE_AMOUNT";
    String ADJUSTMENT = "ADJUSTMENT";
    String ROUND_OFF = "ROUND_OFF";
    String OTHERCHARGE_HEAD = "OTHERCHARGE_HEAD";

}
