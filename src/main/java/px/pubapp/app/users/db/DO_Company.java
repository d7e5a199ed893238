/*
 * Room data access for the local COMPANY table. save inserts a company and replaces any row with
 * the same primary key; getCompanies reads every row.
 */
package px.pubapp.app.users.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import px.pubapp.app.utils.models.xtra.Company;

@Dao
public interface DO_Company {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(Company user);

    @Query("SELECT * FROM COMPANY")
    List<Company> getCompanies();
}
