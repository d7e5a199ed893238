/*
 * Gets company records in three ways: a remote query by contact, the local Room COMPANY table, or
 * parsing a JSON response. loadMyCompanies only sends the request; the caller's callback receives
 * the raw response, which getMyList can then turn into Company objects. Every reader replaces
 * myList with a new list instead of adding to the previous one.
 */
package px.pubapp.app.users.db;

import android.content.Context;

import com.dordatix.app.droidglobal.http.connect.HttpPost;
import com.dordatix.app.droidglobal.http.connect.PostCallback;
import com.dordatix.app.droidglobal.http.query.JParser;
import com.dordatix.app.droidglobal.http.query.MySQLQuery;

import java.util.ArrayList;
import java.util.List;

import px.pubapp.app.utils.db.connect.AppDatabase;
import px.pubapp.app.utils.models.xtra.Company;

public class CompanyLoader {

    Context context;
    ArrayList<Company> myList = new ArrayList<>();
    Company company = new Company();

    public CompanyLoader(Context context) {
        this.context = context;
    }

    public void loadMyCompanies(long contactId, PostCallback cb) {
        myList = new ArrayList<>();

        // Joins companies to SOFT_USERS rows on COMPANY_ID, so only companies linked to contactId
        // are returned. Each row also carries that CONTACT_ID.
        MySQLQuery query = new MySQLQuery("COMPANY COMP")
                .select("COMP.* , USR.CONTACT_ID")
                .innerJoin("SOFT_USERS USR", "USR.COMPANY_ID", "COMP.ID")
                .where("USR.CONTACT_ID = " + contactId);

        // The response goes to cb; this method itself returns nothing.
        new HttpPost(context).setUrl("http://crmhost.example:8080/crm/db/get_all")
                .setParams(query.getParam())
                .getResponse(cb);
    }

    public ArrayList<Company> getMyCompanies() {
        AppDatabase appDatabase = AppDatabase.getAppDatabase(context);
        List<Company> list = appDatabase.getCompany().getCompanies();

        myList = new ArrayList<>();
        // The Room result is copied into an ArrayList to match the declared return type.
        myList.addAll(list);
        return myList;
    }

    public ArrayList<Company> getMyList(String json) {
        myList = new ArrayList<>();

        // Null or empty input returns an empty list, never null.
        if (json == null) return myList;
        else if (json.isEmpty()) return myList;
        else {
            JParser<Company> jParser = new JParser<>(Company.class)
                    .setString(json);

            // If the parsed success value is zero or less, the list stays empty even when the JSON
            // holds rows.
            if (jParser.getIntSuccess() > 0) {
                myList = jParser.getList();
            }

            return myList;
        }
    }


}
