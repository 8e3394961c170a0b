/*
 * A Room database over six entity tables, handed out through one lazily built static instance. The
 * first getInstance call in a process builds the database and, once per installation as tracked by
 * an AppPref flag, seeds the version table with the app's database version. The abstract DAO
 * accessors are implemented by Room.
 */
package com.ixrevel.myworkshift.helper;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixrevel.myworkshift.helper.dao.CalenderDAO;
import com.ixrevel.myworkshift.helper.dao.DAOAccess;
import com.ixrevel.myworkshift.helper.dao.DailyWorkDAO;
import com.ixrevel.myworkshift.helper.dao.DailyWorkShiftsDAO;
import com.ixrevel.myworkshift.helper.dao.DbVersionDAO;
import com.ixrevel.myworkshift.helper.dao.ShiftDAO;
import com.ixrevel.myworkshift.helper.dao.TagDAO;
import com.ixrevel.myworkshift.model.CalenderMast;
import com.ixrevel.myworkshift.model.DailyWork;
import com.ixrevel.myworkshift.model.DailyWorkShifts;
import com.ixrevel.myworkshift.model.DbVersionModel;
import com.ixrevel.myworkshift.model.ShiftMast;
import com.ixrevel.myworkshift.model.TagMast;
import com.ixrevel.myworkshift.utils.AppConstants;
import com.ixrevel.myworkshift.utils.AppPref;

/**
 * Room compares the stored schema with version 1, so changing these entities without raising the
 * version stops an existing database from opening.
 */
@Database(entities = {DbVersionModel.class, ShiftMast.class, CalenderMast.class, DailyWork.class, DailyWorkShifts.class, TagMast.class}, version = 1)
public abstract class DBHelper extends RoomDatabase {

    private static DBHelper dbHelper;

    public static DBHelper getInstance(Context context) {
        if (null == dbHelper) {
            // Must be assigned before addDbVersion runs, because that method reads the static
            // field directly.
            dbHelper = buildDatabaseInstance(context);

            // Seed the version table only once per installation
            if (!AppPref.isDbVersionAdded()) {
                addDbVersion();
                // The flag is set only after the insert returns, so a failed insert leaves seeding
                // to the next process start.
                AppPref.setIsDbversionAdded(true);
            }

        }
        return dbHelper;
    }

    private static DBHelper buildDatabaseInstance(Context context) {
        return Room.databaseBuilder(context,
                DBHelper.class,
                AppConstants.APP_DB_NAME)
                .allowMainThreadQueries()
                .build();
    }


    // Room generates each DAO implementation, bound to this database.
    public abstract DAOAccess daoAccess();

    public abstract CalenderDAO calenderDAO();

    public abstract DailyWorkShiftsDAO dailyWorkShiftsDAO();

    public abstract DailyWorkDAO dailyWorkDAO();

    public abstract ShiftDAO shiftDAO();

    public abstract TagDAO tagDAO();

    public abstract DbVersionDAO dbVersionDAO();

    private static void addDbVersion(){
        // Clearing first leaves exactly one row holding APP_DB_VERSION, whatever the table held
        // before.
        dbHelper.dbVersionDAO().deleteAll();
        DbVersionModel dbVersionModel = new DbVersionModel(AppConstants.APP_DB_VERSION);
        dbHelper.dbVersionDAO().insert(dbVersionModel);
    }
}
