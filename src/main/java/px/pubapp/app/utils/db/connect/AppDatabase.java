/*
 * Declares the Room database over the LOCAL_DATA, SYNC_LOG and COMPANY entities and hands out one
 * shared instance per process, built on first request; callers get their DAOs from that instance.
 */
package px.pubapp.app.utils.db.connect;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import px.pubapp.app.users.db.DO_Company;
import px.pubapp.app.utils.db.httpsync.SyncLog;
import px.pubapp.app.utils.db.httpsync.SyncLogDb;
import px.pubapp.app.utils.db.localdata.LocalData;
import px.pubapp.app.utils.db.localdata.LocalData__DAO;
import px.pubapp.app.utils.models.xtra.Company;

@Database(entities = {LocalData.class, SyncLog.class, Company.class}, version = 200326)
public abstract class AppDatabase extends RoomDatabase {
    static String DATABASE = "DB_DORDATIX";

    public abstract LocalData__DAO getLocalDataDAO();

    public abstract SyncLogDb getSyncLogDAO();

    public abstract DO_Company getCompany();

    private static AppDatabase instance;

    // Synchronized so that concurrent first calls cannot each build a database. With destructive
    // fallback, a version change that has no migration drops and recreates every table instead of
    // failing. Main-thread queries are permitted.
    public static synchronized AppDatabase getAppDatabase(Context applicationContext) {
        if (instance == null) {
            instance = Room.databaseBuilder(applicationContext, AppDatabase.class,
                    DATABASE)
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();

        }
        return instance;
    }


}
