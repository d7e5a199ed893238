/*
 * Holds string constants whose values equal their identifiers, except TABLE_NAME, which is set to
 * CONTACTS and named unlike the TBL_ constants elsewhere in this package.
 */
package px.pubapp.app.utils.tbls;

public interface T__User {
    String TABLE_NAME =   "CONTACTS";
    String ID         =   "ID";
    String NAME       =   "NAME";
    String PHONE      =   "PHONE";
    String EMAIL      =   "EMAIL";
    String PASSWORD   =   "PASSWORD";
    String PHOTO      =   "PHOTO";
    String ACCESS     =   "ACCESS";
    String REGISTER_ON=   "REGISTER_ON";
    String LAST_ACTIVE=   "LAST_ACTIVE";
    String IS_ACTIVE  =   "IS_ACTIVE";
    String FCM_NO     =   "FCM_NO";
}
