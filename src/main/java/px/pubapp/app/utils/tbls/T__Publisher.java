/*
 * Holds string constants, each value equal to its identifier. PUB_CODE and TOTAL_TITLE share their
 * values with the same-named constants in T__Book.
 */
package px.pubapp.app.utils.tbls;

public interface T__Publisher {

    String ID                   =   "ID";
    String PUB_NAME             =   "PUB_NAME";
    String PUB_CODE             =   "PUB_CODE";
    String ADDRESS              =   "ADDRESS";
    String IS_ACTIVE            =   "IS_ACTIVE";
    String TOTAL_TITLE          =   "TOTAL_TITLE";
    String TOTAL_QNTY           =   "TOTAL_QNTY";
    String TOTAL_VALUE          =   "TOTAL_VALUE";

}
