/*
 * Every server endpoint is built by concatenating onto one SERVER base, and interface fields are
 * public static final, so changing SERVER moves them all.
 */
package px.pubapp.app.utils.models.xtra;

public interface Urls {

    String SERVER = "http://crm-host.example:8080/crm";

    String INSERT = SERVER+"/db/insert";
    String FETCH_ROW = SERVER+"/db/get_row";
    String FETCH_ROWS = SERVER+"/db/get_all";
    String UPDATE = SERVER+"/db/update";
    String SAVE = SERVER+"/db/save";
    String SQL = SERVER+"/db/run_sql";

    /**
     * Same address as SAVE.
     */
    String SYNC_TO_SERVER = SERVER+"/db/save";

    String APP_DB = SERVER+"/derby";
    String APP_DB_SHUTDOWN = APP_DB+"/v01/req/db_close";
    String APP_DB_SAVE = APP_DB+"/v01/req/save";
    String APP_DB_FETCH_ROW = APP_DB+"/v01/req/get_row";
    String APP_DB_FETCH_ROWS = APP_DB+"/v01/req/get_all";



}
