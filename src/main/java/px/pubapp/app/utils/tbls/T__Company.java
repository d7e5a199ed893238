/*
 * Lists string constants for company records, each value repeating its identifier except
 * TBL_COMPANY, which drops the TBL_ prefix. As interface fields they are public static final
 * compile-time constants.
 */
package px.pubapp.app.utils.tbls;

public interface T__Company {
    /**
     * ID, IS_ACTIVE, EMAIL and ADDRESS also appear in other constant interfaces of this package. A
     * class implementing two of them must qualify those names, because an unqualified reference is
     * ambiguous and will not compile.
     */
    String TBL_COMPANY          =   "COMPANY" ;
    String ID                   =   "ID" ;
    String COMPANY_NAME         =   "COMPANY_NAME" ;
    String TAG_LINE             =   "TAG_LINE" ;
    String REGISTRANT_NAME      =   "REGISTRANT_NAME" ;
    String REGISTRANT_TYPE      =   "REGISTRANT_TYPE" ;
    String IS_ACTIVE            =   "IS_ACTIVE" ;
    String ADDRESS              =   "ADDRESS" ;
    String CITY                 =   "CITY";
    String STATE                =   "STATE";
    String ZIP                  =   "ZIP" ;
    String PHONE_NO             =   "PHONE_NO" ;
    String EMAIL                =   "EMAIL" ;
    String USER_ID              =   "USER_ID";
    String GSTN                 =   "GSTN" ;
    String PAN_NO               =   "PAN_NO" ;
    String CST_NO               =   "CST_NO" ;
    String TIN_NO               =   "TIN_NO" ;
    String OS                   =   "OS" ;
    /**
     * VALID_TILL, LICENCED_DATE, REGISTER_ON, LAST_BACKUP and LAST_ACTIVE are only name strings.
     * Nothing here fixes the type or format of what is stored under them.
     */
    String VALID_TILL           =   "VALID_TILL" ;
    String PARTNER_ID           =   "PARTNER_ID" ;
    String CONSULTANT_ID        =   "CONSULTANT_ID" ;
    String CURRENT_FYEAR        =   "CURRENT_FYEAR" ;
    String LAST_BACKUP          =   "LAST_BACKUP" ;
    String LAST_ACTIVE          =   "LAST_ACTIVE" ;
    String BACKUP_URL           =   "BACKUP_URL" ;
    String SYNC_URL             =   "SYNC_URL" ;
    String ACTIVATION_CODE      =   "ACTIVATION_CODE" ;
    String SOLD_BY              =  "SOLD_BY" ;
    String LICENCED_DATE        =  "LICENCED_DATE" ;
    String REGISTER_ON          =  "REGISTER_ON" ;
    String APP_NAME             =  "APP_NAME" ;
    String TOTAL_USERS          =  "TOTAL_USERS" ;
    String TOTAL_USAGE          =  "TOTAL_USAGE" ;
    String PLAN_ID              =  "PLAN_ID" ;
    String PIN_NO               =  "PIN_NO" ;
    String IS_LICENCED          =  "IS_LICENCED" ;
    String SERVER_NAME          =   "SERVER_NAME" ;
    String ONLINE_ACCESS_URL    =   "ONLINE_ACCESS_URL" ;

}
