/*
 * Shared log tag and a local-data id for user data.
 */
package px.pubapp.app.utils.db.localdata;

public interface DataID {

    String DATA_TAG ="LOCAL_DATA";

    int USER_DATA = 1;


}
