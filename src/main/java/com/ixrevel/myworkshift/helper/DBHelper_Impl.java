/*
 * Implements the Room database behind DBHelper, with six tables: dbVersion, ShiftMast,
 * CalenderMast, DailyWork, DailyWorkShifts and TagMast. createOpenHelper wraps a delegate in a
 * RoomOpenHelper at schema version 1. The delegate creates the tables, drops them, forwards
 * create, open and destructive-migration events to registered callbacks, and checks an existing
 * file's layout column by column. createInvalidationTracker watches the same six tables, and
 * clearAllTables empties them in one transaction. Each DAO accessor builds its implementation on
 * first call and then returns that same instance.
 */
package com.ixrevel.myworkshift.helper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixrevel.myworkshift.helper.dao.CalenderDAO;
import com.ixrevel.myworkshift.helper.dao.CalenderDAO_Impl;
import com.ixrevel.myworkshift.helper.dao.DAOAccess;
import com.ixrevel.myworkshift.helper.dao.DAOAccess_Impl;
import com.ixrevel.myworkshift.helper.dao.DailyWorkDAO;
import com.ixrevel.myworkshift.helper.dao.DailyWorkDAO_Impl;
import com.ixrevel.myworkshift.helper.dao.DailyWorkShiftsDAO;
import com.ixrevel.myworkshift.helper.dao.DailyWorkShiftsDAO_Impl;
import com.ixrevel.myworkshift.helper.dao.DbVersionDAO;
import com.ixrevel.myworkshift.helper.dao.DbVersionDAO_Impl;
import com.ixrevel.myworkshift.helper.dao.ShiftDAO;
import com.ixrevel.myworkshift.helper.dao.ShiftDAO_Impl;
import com.ixrevel.myworkshift.helper.dao.TagDAO;
import com.ixrevel.myworkshift.helper.dao.TagDAO_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every DAO implementation receives this database object, so all DAOs share its open helper,
 * transactions and invalidation tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DBHelper_Impl extends DBHelper {

    // Volatile so that the unlocked first read in dbVersionDAO sees a fully built instance once
    // another thread has assigned it inside the synchronized block.
    private volatile DbVersionDAO _dbVersionDAO;

    // Cached ShiftDAO, published the same way as _dbVersionDAO and set at most once per database
    // object by shiftDAO.
    private volatile ShiftDAO _shiftDAO;

    // Cached CalenderDAO, filled lazily by calenderDAO under the database object's lock.
    private volatile CalenderDAO _calenderDAO;

    // Cached DailyWorkDAO, filled lazily by dailyWorkDAO under the database object's lock.
    private volatile DailyWorkDAO _dailyWorkDAO;

    // Cached DailyWorkShiftsDAO, filled lazily by dailyWorkShiftsDAO under the database object's
    // lock.
    private volatile DailyWorkShiftsDAO _dailyWorkShiftsDAO;

    // Cached TagDAO, filled lazily by tagDAO under the database object's lock.
    private volatile TagDAO _tagDAO;

    // Cached DAOAccess, filled lazily by daoAccess under the database object's lock.
    private volatile DAOAccess _dAOAccess;

    // Builds the SQLite helper whose open callback is a RoomOpenHelper around the anonymous
    // delegate below. The name and factory come from the DatabaseConfiguration passed in.
    // Creation, validation and migration of the file all run through that delegate.
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate reports schema version 1. The first hash passed to RoomOpenHelper is the
        // same string that createAllTables writes into room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // One integer column is the whole primary key, so each versionNumber value can
                // appear at most once.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `dbVersion` (`versionNumber` INTEGER NOT NULL, PRIMARY KEY(`versionNumber`))");
                // Column names, types and NOT NULL flags here must match the ShiftMast entries in
                // onValidateSchema exactly. Otherwise a freshly created file fails its own
                // validation. Only the shiftId key and the INTEGER and REAL columns are NOT NULL;
                // the other TEXT columns accept null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ShiftMast` (`shiftId` TEXT NOT NULL, `shiftName` TEXT, `shiftAbbreviation` TEXT, `bgColor` TEXT, `textColor` TEXT, `textSize` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `splitStartTime` INTEGER NOT NULL, `splitEndTime` INTEGER NOT NULL, `isSplitShift` INTEGER NOT NULL, `restTime` INTEGER NOT NULL, `isCalculate` INTEGER NOT NULL, `totalShiftTime` TEXT, `isFirstAlarm` INTEGER NOT NULL, `isFirstDayBefore` INTEGER NOT NULL, `firstAlarmTime` INTEGER NOT NULL, `firstAlarmSound` TEXT, `isSecondAlarm` INTEGER NOT NULL, `isSecondDayBefore` INTEGER NOT NULL, `secondAlarmTime` INTEGER NOT NULL, `secondAlarmSound` TEXT, `coinSymbol` TEXT, `amountHour` REAL NOT NULL, `amountExtraHour` REAL NOT NULL, `orderBy` INTEGER NOT NULL, PRIMARY KEY(`shiftId`))");
                // The key is a TEXT id, so callers supply calenderId values themselves; nothing
                // here assigns them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CalenderMast` (`calenderId` TEXT NOT NULL, `calenderName` TEXT, `calOrder` INTEGER NOT NULL, PRIMARY KEY(`calenderId`))");
                // calenderId and tagId1 are plain nullable TEXT columns with no FOREIGN KEY
                // clause. SQLite therefore does not check that they point at existing CalenderMast
                // or TagMast rows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyWork` (`dwId` TEXT NOT NULL, `calenderId` TEXT, `dwDate` INTEGER NOT NULL, `imageName` TEXT, `notes` TEXT, `extraAmount` REAL NOT NULL, `isFirstNoteAlarm` INTEGER NOT NULL, `isFirstNoteDayBefore` INTEGER NOT NULL, `firstNoteAlarmTime` INTEGER NOT NULL, `firstNoteAlarmSound` TEXT, `isSecondNoteAlarm` INTEGER NOT NULL, `isSecondNoteDayBefore` INTEGER NOT NULL, `secondNoteAlarmTime` INTEGER NOT NULL, `secondNoteAlarmSound` TEXT, `isHoliday` INTEGER NOT NULL, `HolidayNote` TEXT, `tagId1` TEXT, PRIMARY KEY(`dwId`))");
                // refDwId and refShiftId carry no constraints either. Deleting a DailyWork or
                // ShiftMast row leaves matching DailyWorkShifts rows in place.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyWorkShifts` (`dwShiftId` TEXT NOT NULL, `refDwId` TEXT, `refShiftId` TEXT, `isShiftFirstAlarm` INTEGER NOT NULL, `isShiftSecondAlarm` INTEGER NOT NULL, `earlyExit` INTEGER NOT NULL, `extraTime` INTEGER NOT NULL, `isPaid` INTEGER NOT NULL, PRIMARY KEY(`dwShiftId`))");
                // Every column except the tagId key accepts null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TagMast` (`tagId` TEXT NOT NULL, `tagIcon` TEXT, `tagName` TEXT, PRIMARY KEY(`tagId`))");
                // Holds the schema identity hash that Room compares on later opens. dropAllTables
                // and clearAllTables leave this table alone.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 with INSERT OR REPLACE keeps exactly one row here, overwritten
                // each time the tables are created.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2cb0d0b6e1b1bd4972036de313b105d8')");
            }

            // Drops the six tables and then tells each callback about a destructive migration.
            // room_master_table is not dropped; createAllTables rewrites its single row.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `dbVersion`");
                _db.execSQL("DROP TABLE IF EXISTS `ShiftMast`");
                _db.execSQL("DROP TABLE IF EXISTS `CalenderMast`");
                _db.execSQL("DROP TABLE IF EXISTS `DailyWork`");
                _db.execSQL("DROP TABLE IF EXISTS `DailyWorkShifts`");
                _db.execSQL("DROP TABLE IF EXISTS `TagMast`");
                // mCallbacks is null when no callbacks were registered, and then the loop is
                // skipped.
                if (mCallbacks != null) {
                    // The size is read once before the loop, so callbacks added while it runs are
                    // not visited in this pass.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs after the tables exist and only passes the new database to each registered
            // callback.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Called on every open, whether or not the file was just created.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker and callbacks run so that both see the open
                // connection.
                mDatabase = _db;
                // Sets the invalidation tracker up on this connection. Without it, observers of
                // the six tables would not be notified of writes.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Room removes its FTS sync triggers before a migration runs.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // No work is needed after a migration.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // For each table in turn, builds the expected TableInfo and compares it with
            // TableInfo.read on the open file. It returns a failed result at the first mismatch,
            // with the table name, model class, expected layout and found layout. Only when all
            // six tables match does it return success. Example: if the file's ShiftMast.orderBy
            // allowed null, the orderBy column at 152 (notNull true) would not equal the one read,
            // and the check would stop at ShiftMast.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The map capacity equals the column count. Each key must equal the column name
                // inside its Column.
                final HashMap<String, TableInfo.Column> _columnsDbVersion = new HashMap<String, TableInfo.Column>(1);
                // The Column arguments are name, SQL type, notNull, primary-key position, default
                // value and origin. Position 1 marks the first key column and 0 marks a non-key
                // column.
                _columnsDbVersion.put("versionNumber", new TableInfo.Column("versionNumber", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty foreign-key and index sets mean the file's dbVersion table must have none
                // of either for equals to hold.
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbVersion = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbVersion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbVersion = new TableInfo("dbVersion", _columnsDbVersion, _foreignKeysDbVersion, _indicesDbVersion);
                // Reads the live layout from the open database, including its columns, foreign
                // keys and indices.
                final TableInfo _existingDbVersion = TableInfo.read(_db, "dbVersion");
                // A mismatch returns at once, so later tables are not checked and the message
                // describes only this table.
                if (!_infoDbVersion.equals(_existingDbVersion)) {
                    return new RoomOpenHelper.ValidationResult(false, "dbVersion(com.ixrevel.myworkshift.model.DbVersionModel).\n"
                            + " Expected:\n" + _infoDbVersion + "\n"
                            + " Found:\n" + _existingDbVersion);
                }
                // Capacity 26 matches the 26 columns in the ShiftMast CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsShiftMast = new HashMap<String, TableInfo.Column>(26);
                // shiftId is notNull with key position 1, matching PRIMARY KEY(shiftId).
                _columnsShiftMast.put("shiftId", new TableInfo.Column("shiftId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // Nullable TEXT columns use notNull false with position 0. The CREATE statement at
                // 60 has no NOT NULL on these.
                _columnsShiftMast.put("shiftName", new TableInfo.Column("shiftName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShiftMast.put("shiftAbbreviation", new TableInfo.Column("shiftAbbreviation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShiftMast.put("bgColor", new TableInfo.Column("bgColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShiftMast.put("textColor", new TableInfo.Column("textColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShiftMast.put("textSize", new TableInfo.Column("textSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Every INTEGER column here is notNull true, mirroring INTEGER NOT NULL in the
                // CREATE statement.
                _columnsShiftMast.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShiftMast.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShiftMast.put("splitStartTime", new TableInfo.Column("splitStartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShiftMast.put("splitEndTime", new TableInfo.Column("splitEndTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShiftMast.put("isSplitShift", new TableInfo.Column("isSplitShift", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShiftMast.put("restTime", new TableInfo.Column("restTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShiftMast.put("isCalculate", new TableInfo.Column("isCalculate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShiftMast.put("totalShiftTime", new TableInfo.Column("totalShiftTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShiftMast.put("isFirstAlarm", new TableInfo.Column("isFirstAlarm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShiftMast.put("isFirstDayBefore", new TableInfo.Column("isFirstDayBefore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShiftMast.put("firstAlarmTime", new TableInfo.Column("firstAlarmTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShiftMast.put("firstAlarmSound", new TableInfo.Column("firstAlarmSound", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShiftMast.put("isSecondAlarm", new TableInfo.Column("isSecondAlarm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShiftMast.put("isSecondDayBefore", new TableInfo.Column("isSecondDayBefore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShiftMast.put("secondAlarmTime", new TableInfo.Column("secondAlarmTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShiftMast.put("secondAlarmSound", new TableInfo.Column("secondAlarmSound", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShiftMast.put("coinSymbol", new TableInfo.Column("coinSymbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // amountHour and amountExtraHour are REAL NOT NULL in both places.
                _columnsShiftMast.put("amountHour", new TableInfo.Column("amountHour", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShiftMast.put("amountExtraHour", new TableInfo.Column("amountExtraHour", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShiftMast.put("orderBy", new TableInfo.Column("orderBy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign keys or indices are expected on ShiftMast.
                final HashSet<TableInfo.ForeignKey> _foreignKeysShiftMast = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesShiftMast = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoShiftMast = new TableInfo("ShiftMast", _columnsShiftMast, _foreignKeysShiftMast, _indicesShiftMast);
                final TableInfo _existingShiftMast = TableInfo.read(_db, "ShiftMast");
                // ShiftMast is reached only after dbVersion has matched.
                if (!_infoShiftMast.equals(_existingShiftMast)) {
                    return new RoomOpenHelper.ValidationResult(false, "ShiftMast(com.ixrevel.myworkshift.model.ShiftMast).\n"
                            + " Expected:\n" + _infoShiftMast + "\n"
                            + " Found:\n" + _existingShiftMast);
                }
                // Three entries, matching the three columns created for CalenderMast.
                final HashMap<String, TableInfo.Column> _columnsCalenderMast = new HashMap<String, TableInfo.Column>(3);
                _columnsCalenderMast.put("calenderId", new TableInfo.Column("calenderId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCalenderMast.put("calenderName", new TableInfo.Column("calenderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // calOrder is the only non-key NOT NULL column in CalenderMast.
                _columnsCalenderMast.put("calOrder", new TableInfo.Column("calOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCalenderMast = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCalenderMast = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCalenderMast = new TableInfo("CalenderMast", _columnsCalenderMast, _foreignKeysCalenderMast, _indicesCalenderMast);
                final TableInfo _existingCalenderMast = TableInfo.read(_db, "CalenderMast");
                // On a CalenderMast mismatch, DailyWork, DailyWorkShifts and TagMast are not
                // checked.
                if (!_infoCalenderMast.equals(_existingCalenderMast)) {
                    return new RoomOpenHelper.ValidationResult(false, "CalenderMast(com.ixrevel.myworkshift.model.CalenderMast).\n"
                            + " Expected:\n" + _infoCalenderMast + "\n"
                            + " Found:\n" + _existingCalenderMast);
                }
                // Capacity 17 matches the DailyWork column count.
                final HashMap<String, TableInfo.Column> _columnsDailyWork = new HashMap<String, TableInfo.Column>(17);
                _columnsDailyWork.put("dwId", new TableInfo.Column("dwId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // calenderId is nullable here, matching its plain TEXT declaration at 62.
                _columnsDailyWork.put("calenderId", new TableInfo.Column("calenderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyWork.put("dwDate", new TableInfo.Column("dwDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyWork.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyWork.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyWork.put("extraAmount", new TableInfo.Column("extraAmount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyWork.put("isFirstNoteAlarm", new TableInfo.Column("isFirstNoteAlarm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyWork.put("isFirstNoteDayBefore", new TableInfo.Column("isFirstNoteDayBefore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyWork.put("firstNoteAlarmTime", new TableInfo.Column("firstNoteAlarmTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyWork.put("firstNoteAlarmSound", new TableInfo.Column("firstNoteAlarmSound", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyWork.put("isSecondNoteAlarm", new TableInfo.Column("isSecondNoteAlarm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyWork.put("isSecondNoteDayBefore", new TableInfo.Column("isSecondNoteDayBefore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyWork.put("secondNoteAlarmTime", new TableInfo.Column("secondNoteAlarmTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyWork.put("secondNoteAlarmSound", new TableInfo.Column("secondNoteAlarmSound", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyWork.put("isHoliday", new TableInfo.Column("isHoliday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The name keeps its capital H in both the map key and the CREATE statement.
                // Column names must match exactly for the comparison to pass.
                _columnsDailyWork.put("HolidayNote", new TableInfo.Column("HolidayNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // tagId1 is nullable TEXT, as created.
                _columnsDailyWork.put("tagId1", new TableInfo.Column("tagId1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // No foreign key is expected, so DailyWork carries none toward CalenderMast or
                // TagMast.
                final HashSet<TableInfo.ForeignKey> _foreignKeysDailyWork = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDailyWork = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDailyWork = new TableInfo("DailyWork", _columnsDailyWork, _foreignKeysDailyWork, _indicesDailyWork);
                final TableInfo _existingDailyWork = TableInfo.read(_db, "DailyWork");
                if (!_infoDailyWork.equals(_existingDailyWork)) {
                    return new RoomOpenHelper.ValidationResult(false, "DailyWork(com.ixrevel.myworkshift.model.DailyWork).\n"
                            + " Expected:\n" + _infoDailyWork + "\n"
                            + " Found:\n" + _existingDailyWork);
                }
                // Eight entries, matching the DailyWorkShifts columns.
                final HashMap<String, TableInfo.Column> _columnsDailyWorkShifts = new HashMap<String, TableInfo.Column>(8);
                _columnsDailyWorkShifts.put("dwShiftId", new TableInfo.Column("dwShiftId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // Both reference columns are nullable TEXT with no foreign key, consistent with
                // the CREATE statement at 63.
                _columnsDailyWorkShifts.put("refDwId", new TableInfo.Column("refDwId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyWorkShifts.put("refShiftId", new TableInfo.Column("refShiftId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyWorkShifts.put("isShiftFirstAlarm", new TableInfo.Column("isShiftFirstAlarm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyWorkShifts.put("isShiftSecondAlarm", new TableInfo.Column("isShiftSecondAlarm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyWorkShifts.put("earlyExit", new TableInfo.Column("earlyExit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDailyWorkShifts.put("extraTime", new TableInfo.Column("extraTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // isPaid is INTEGER NOT NULL in both the CREATE statement and this check.
                _columnsDailyWorkShifts.put("isPaid", new TableInfo.Column("isPaid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Foreign keys and indices are both expected empty for DailyWorkShifts.
                final HashSet<TableInfo.ForeignKey> _foreignKeysDailyWorkShifts = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDailyWorkShifts = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDailyWorkShifts = new TableInfo("DailyWorkShifts", _columnsDailyWorkShifts, _foreignKeysDailyWorkShifts, _indicesDailyWorkShifts);
                final TableInfo _existingDailyWorkShifts = TableInfo.read(_db, "DailyWorkShifts");
                if (!_infoDailyWorkShifts.equals(_existingDailyWorkShifts)) {
                    return new RoomOpenHelper.ValidationResult(false, "DailyWorkShifts(com.ixrevel.myworkshift.model.DailyWorkShifts).\n"
                            + " Expected:\n" + _infoDailyWorkShifts + "\n"
                            + " Found:\n" + _existingDailyWorkShifts);
                }
                // Three entries for TagMast, with only tagId marked notNull.
                final HashMap<String, TableInfo.Column> _columnsTagMast = new HashMap<String, TableInfo.Column>(3);
                _columnsTagMast.put("tagId", new TableInfo.Column("tagId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTagMast.put("tagIcon", new TableInfo.Column("tagIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTagMast.put("tagName", new TableInfo.Column("tagName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTagMast = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTagMast = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTagMast = new TableInfo("TagMast", _columnsTagMast, _foreignKeysTagMast, _indicesTagMast);
                final TableInfo _existingTagMast = TableInfo.read(_db, "TagMast");
                // TagMast is the last table checked, so passing it leads straight to success.
                if (!_infoTagMast.equals(_existingTagMast)) {
                    return new RoomOpenHelper.ValidationResult(false, "TagMast(com.ixrevel.myworkshift.model.TagMast).\n"
                            + " Expected:\n" + _infoTagMast + "\n"
                            + " Found:\n" + _existingTagMast);
                }
                // Reached only when all six tables equal their expected layouts.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "2cb0d0b6e1b1bd4972036de313b105d8", "67ab4889ce6564e57581c8aff6bb00c5");
        // The callback built above is attached here. The file name comes from the configuration,
        // and the helper runs the callback when it opens that file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The helper comes from the factory carried in the configuration and is returned without
        // opening a connection.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // Creates the tracker over the six tables, with no shadow tables and no view-to-table
    // mappings. room_master_table is not observed.
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names must match the created tables. A table left out here would not notify
        // observers when it changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dbVersion","ShiftMast","CalenderMast","DailyWork","DailyWorkShifts","TagMast");
    }

    // Removes every row from the six tables but keeps the tables and room_master_table. It then
    // checkpoints the WAL and, when possible, vacuums the file.
    @Override
    public void clearAllTables() {
        // Room's check rejects calls from the main thread.
        super.assertNotMainThread();
        // The writable connection is fetched before the transaction so that the finally block can
        // use it.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All six deletes commit together. If any throws, setTransactionSuccessful is skipped
            // and endTransaction rolls the deletes back.
            super.beginTransaction();
            // DELETE FROM without a WHERE clause removes all rows and leaves the table definition
            // in place.
            _db.execSQL("DELETE FROM `dbVersion`");
            _db.execSQL("DELETE FROM `ShiftMast`");
            _db.execSQL("DELETE FROM `CalenderMast`");
            _db.execSQL("DELETE FROM `DailyWork`");
            _db.execSQL("DELETE FROM `DailyWorkShifts`");
            _db.execSQL("DELETE FROM `TagMast`");
            super.setTransactionSuccessful();
        } finally {
            // Runs whether or not the deletes succeeded, so the transaction is always closed.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If the caller already had an outer
            // transaction open, this step is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Maps each DAO interface to the converter classes its implementation reports needing. Room
    // uses the map to check supplied type converters.
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(DbVersionDAO.class, DbVersionDAO_Impl.getRequiredConverters());
        _typeConvertersMap.put(ShiftDAO.class, ShiftDAO_Impl.getRequiredConverters());
        _typeConvertersMap.put(CalenderDAO.class, CalenderDAO_Impl.getRequiredConverters());
        _typeConvertersMap.put(DailyWorkDAO.class, DailyWorkDAO_Impl.getRequiredConverters());
        _typeConvertersMap.put(DailyWorkShiftsDAO.class, DailyWorkShiftsDAO_Impl.getRequiredConverters());
        _typeConvertersMap.put(TagDAO.class, TagDAO_Impl.getRequiredConverters());
        _typeConvertersMap.put(DAOAccess.class, DAOAccess_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    // Returns an empty set, so no auto-migration spec classes are required.
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    // Returns no migrations whatever specs are passed in. Moving beyond version 1 therefore
    // depends on migrations supplied through the configuration.
    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // Arrays.asList with no arguments gives an empty fixed-size list; adding to it throws
        // UnsupportedOperationException.
        return Arrays.asList();
    }

    // Once a DAO exists, the first check returns it without taking the lock. Otherwise the lock is
    // taken and the field is checked again, so two threads racing on the first call still create
    // only one DbVersionDAO_Impl. Every later call returns that same instance.
    @Override
    public DbVersionDAO dbVersionDAO() {
        if (_dbVersionDAO != null) {
            return _dbVersionDAO;
        } else {
            synchronized(this) {
                // The second check is needed because another thread may have assigned the field
                // while this one waited for the lock.
                if(_dbVersionDAO == null) {
                    _dbVersionDAO = new DbVersionDAO_Impl(this);
                }
                return _dbVersionDAO;
            }
        }
    }

    // Same lazy, locked creation as dbVersionDAO, for ShiftDAO.
    @Override
    public ShiftDAO shiftDAO() {
        if (_shiftDAO != null) {
            return _shiftDAO;
        } else {
            synchronized(this) {
                if(_shiftDAO == null) {
                    _shiftDAO = new ShiftDAO_Impl(this);
                }
                return _shiftDAO;
            }
        }
    }

    // Same lazy, locked creation as dbVersionDAO, for CalenderDAO.
    @Override
    public CalenderDAO calenderDAO() {
        if (_calenderDAO != null) {
            return _calenderDAO;
        } else {
            synchronized(this) {
                if(_calenderDAO == null) {
                    _calenderDAO = new CalenderDAO_Impl(this);
                }
                return _calenderDAO;
            }
        }
    }

    // Same lazy, locked creation as dbVersionDAO, for DailyWorkDAO.
    @Override
    public DailyWorkDAO dailyWorkDAO() {
        if (_dailyWorkDAO != null) {
            return _dailyWorkDAO;
        } else {
            synchronized(this) {
                if(_dailyWorkDAO == null) {
                    _dailyWorkDAO = new DailyWorkDAO_Impl(this);
                }
                return _dailyWorkDAO;
            }
        }
    }

    // Same lazy, locked creation as dbVersionDAO, for DailyWorkShiftsDAO.
    @Override
    public DailyWorkShiftsDAO dailyWorkShiftsDAO() {
        if (_dailyWorkShiftsDAO != null) {
            return _dailyWorkShiftsDAO;
        } else {
            synchronized(this) {
                if(_dailyWorkShiftsDAO == null) {
                    _dailyWorkShiftsDAO = new DailyWorkShiftsDAO_Impl(this);
                }
                return _dailyWorkShiftsDAO;
            }
        }
    }

    // Same lazy, locked creation as dbVersionDAO, for TagDAO.
    @Override
    public TagDAO tagDAO() {
        if (_tagDAO != null) {
            return _tagDAO;
        } else {
            synchronized(this) {
                if(_tagDAO == null) {
                    _tagDAO = new TagDAO_Impl(this);
                }
                return _tagDAO;
            }
        }
    }

    // Same lazy, locked creation as dbVersionDAO, for DAOAccess. All seven accessors lock on this
    // database object, so they wait on each other during first creation.
    @Override
    public DAOAccess daoAccess() {
        if (_dAOAccess != null) {
            return _dAOAccess;
        } else {
            synchronized(this) {
                if(_dAOAccess == null) {
                    _dAOAccess = new DAOAccess_Impl(this);
                }
                return _dAOAccess;
            }
        }
    }
}
