/*
 * Exercises backing up and restoring the shift database, both to a local server that answers on
 * the port of AppConstants.GOOGLE_API_ROOT and to local files. setUp starts that server once per
 * run, empties its folder and seeds the database with the default calendar and shifts plus three
 * days of one shift each. Tests then drive DataBackupActivity, RestoreDriveListActivity,
 * RestoreListActivity and BackupRestore. They read outcomes from the latest toast, from the
 * database through days() and from the server's folder through driveFiles().
 */
package com.ixrevel.myworkshift.backupRestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.myworkshift.AppTest;
import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.activity.DataBackupActivity;
import com.ixrevel.myworkshift.helper.DBHelper;
import com.ixrevel.myworkshift.model.DailyWork;
import com.ixrevel.myworkshift.model.DailyWorkShifts;
import com.ixrevel.myworkshift.utils.AppConstants;
import com.ixrevel.myworkshift.utils.SetDefault;

import io.reactivex.plugins.RxJavaPlugins;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.ZipParameters;

import org.apache.commons.io.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import googleapis.LocalGoogleServer;

@RunWith(RobolectricTestRunner.class)
public class BackupTest extends AppTest {
    /** One server for the run, as the app keeps its connections to it open between tests. */
    private static File driveFolder;
    private static LocalGoogleServer server;
    private DBHelper db;

    @Before
    public void setUp() throws Exception {
        // A null server means none is running: either this is the first test, or
        // theDriveListShowsNoBackupsWhenTheServerIsDown stopped and cleared it. In that case a
        // fresh temp folder and server are made.
        if (server == null) {
            driveFolder = Files.createTempDirectory("drive").toFile();
            server = new LocalGoogleServer(new URL(AppConstants.GOOGLE_API_ROOT).getPort(), driveFolder);
        }
        // Emptying the folder makes every test start with no backup on the server, which the
        // counts of 1 and 0 below rely on.
        FileUtils.cleanDirectory(driveFolder);
        db = DBHelper.getInstance(RuntimeEnvironment.getApplication());
        // The days added below point at calendar id "1" and shift ids "1" and "2".
        SetDefault.addDefaultCalendarMast(db);
        SetDefault.addDefaultShift(db);
        // After this loop days() reads [day1:1, day2:1, day3:1].
        for (int day = 1; day <= 3; day++) {
            addDay("day" + day, day);
        }
    }

    /**
     * Stores one day and one shift for it. The date is day times 86,400,000 ms, so day 3 gives
     * 259,200,000. The shift id alternates: day 1 gives 1 % 2 + 1 = 2 and day 2 gives 1.
     */
    private void addDay(String id, int day) {
        DailyWork work = new DailyWork();
        work.setDwId(id);
        work.setCalenderId("1");
        work.setDwDate(day * 86_400_000L);
        db.dailyWorkDAO().addDailyWork(work);
        DailyWorkShifts shift = new DailyWorkShifts();
        shift.setDwShiftId(id + "s");
        shift.setRefDwId(id);
        shift.setRefShiftId(String.valueOf(day % 2 + 1));
        db.dailyWorkShiftsDAO().addDailyWorkShifts(shift);
    }

    /**
     * Builds a sorted "id:shiftCount" fingerprint of every stored day, such as "day1:1". Sorting
     * lets two snapshots compare equal whatever order the query returns.
     */
    private ArrayList<String> days() {
        ArrayList<String> ids = new ArrayList<>();
        for (DailyWork work : db.dailyWorkDAO().getAllDailyWork()) {
            ids.add(work.getDwId() + ":" + work.getDailyWorkShiftModels().size());
        }
        java.util.Collections.sort(ids);
        return ids;
    }

    private File[] driveFiles() {
        // Files ending in ".name" are skipped, so only the uploaded backups are counted.
        return new File(driveFolder, "backup@localhost").listFiles((dir, name) -> !name.endsWith(".name"));
    }

    private DataBackupActivity backUpToDrive() {
        DataBackupActivity backup = Robolectric.buildActivity(DataBackupActivity.class).setup().get();
        // The outcome of the upload is read afterwards from the latest toast.
        click(backup.getWindow().getDecorView(), R.id.linTakeBackUp);
        return backup;
    }

    /**
     * RecyclerView makes no view holders until it is measured and laid out. An exact width of 1000
     * and an unspecified height let every row be laid out, so findViewHolderForAdapterPosition
     * does not return null.
     */
    private static RecyclerView rows(Activity activity) {
        RecyclerView rows = activity.findViewById(R.id.recycler);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rows.layout(0, 0, 1000, rows.getMeasuredHeight());
        return rows;
    }

    private static void tapRow(Activity activity, int id) {
        // Only the first row is used, which is enough because each test lists a single backup.
        rows(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(id).performClick();
        idle();
    }

    @Test
    public void aBackupIsUploadedEncryptedToDrive() throws Exception {
        backUpToDrive();
        assertEquals("Backup exported successfully", ShadowToast.getTextOfLatestToast());
        File[] files = driveFiles();
        assertEquals(1, files.length);
        assertTrue(new ZipFile(files[0]).isEncrypted());

        // an archive that cannot be written is told as a failed export
        File temp = new File(AppConstants.getTempFileDir(RuntimeEnvironment.getApplication()));
        // Putting a plain file where the temp directory was means the archive has nowhere to be
        // written.
        FileUtils.deleteDirectory(temp);
        assertTrue(temp.createNewFile());
        backUpToDrive();
        assertEquals("Failed to export the backup", ShadowToast.getTextOfLatestToast());
        // The count stays 1, so the failed export uploaded nothing.
        assertEquals(1, driveFiles().length);
    }

    private ActivityController<RestoreDriveListActivity> driveList(DataBackupActivity backup) {
        click(backup.getWindow().getDecorView(), R.id.linDriveBackUp);
        // Robolectric does not launch started activities, so the list activity is built from the
        // captured intent.
        Intent open = shadowOf(backup).getNextStartedActivityForResult().intent;
        ActivityController<RestoreDriveListActivity> list = Robolectric.buildActivity(RestoreDriveListActivity.class, open).setup();
        // Lets the list finish loading from the server before rows are read.
        idle();
        return list;
    }

    @Test
    public void aDriveBackupIsRestoredReplacingOrMerging() {
        DataBackupActivity backup = backUpToDrive();
        ArrayList<String> saved = days();
        // The database is changed after the snapshot: day1 loses its shift and day9 is added. Only
        // a real restore can bring back the snapshot.
        db.dailyWorkShiftsDAO().deleteAllDailyWorkShifts("day1");
        addDay("day9", 9);

        ActivityController<RestoreDriveListActivity> list = driveList(backup);
        assertEquals(1, rows(list.get()).getAdapter().getItemCount());
        TextView name = rows(list.get()).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtName);
        // The name is "Backup_" followed by numeric groups of 2, 2, 4, 2, 2 and 2 digits, then
        // ".zip".
        assertTrue(name.getText().toString().matches("Backup_\\d\\d_\\d\\d_\\d{4}_\\d\\d_\\d\\d_\\d\\d\\.zip"));
        rows(list.get()).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // In this dialog btnDelete replaces the data. Afterwards the database equals the snapshot
        // again: day9 is gone and day1 has its shift back.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        idle();
        assertEquals("Backup imported successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(saved, days());

        // day8 exists only in the database, so keeping it proves a merge. The three restored days
        // plus day8 give 4 entries.
        addDay("day8", 8);
        rows(list.get()).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnMerge).performClick();
        idle();
        assertEquals(4, days().size());
        assertTrue(days().contains("day8:1"));

        // Going back reports RESULT_OK to the opener.
        list.get().getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(list.get()).getResultCode());
    }

    @Test
    public void aDriveBackupIsDeleted() {
        ActivityController<RestoreDriveListActivity> list = driveList(backUpToDrive());
        // Deleting is confirmed with btnOk. The row, the file on the server and the list all go,
        // and the no-data view appears.
        tapRow(list.get(), R.id.imgDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        idle();
        assertEquals(0, rows(list.get()).getAdapter().getItemCount());
        assertEquals(0, driveFiles().length);
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.linNoData).getVisibility());
    }

    @Test
    public void theDriveListShowsNoBackupsWhenTheServerIsDown() {
        List<Throwable> uncaught = new ArrayList<>();
        // RxJava errors that reach no subscriber go to this handler. The empty list asserted at
        // the end shows the connection failure was handled inside the chain.
        RxJavaPlugins.setErrorHandler(uncaught::add);
        server.stop();
        // Clearing the field makes the next setUp start a new server.
        server = null;
        // No backup is uploaded first, since the server is already down.
        ActivityController<RestoreDriveListActivity> list = driveList(Robolectric.buildActivity(DataBackupActivity.class).setup().get());
        assertEquals("Failed to import the backup", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.linNoData).getVisibility());
        assertEquals(new ArrayList<>(), uncaught);
    }

    @Test
    public void aLocalBackupOpenedFromTheBackupScreenIsListedRestoredAndDeleted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] made = new boolean[1];
        // Compared with the restore call in aBackupUnderAnotherPasswordFailsToRestore, the first
        // two flags are swapped and there is no path; this call writes a local backup. The
        // one-element array lets the anonymous callback hand back its status.
        new BackupRestore(host).backupRestore(new BackupRestoreProgress(host), false, true, null, false, new BackupRestore.Callback() {
            @Override
            public void onSuccess(boolean status) {
                made[0] = status;
            }
        }, false);
        idle();
        assertTrue(made[0]);
        ArrayList<String> saved = days();
        // day9 is added after the snapshot so that the restore has something to undo.
        addDay("day9", 9);

        DataBackupActivity backup = Robolectric.buildActivity(DataBackupActivity.class).setup().get();
        click(backup.getWindow().getDecorView(), R.id.linLocalBackUp);
        Intent open = shadowOf(backup).getNextStartedActivityForResult().intent;
        RestoreListActivity list = Robolectric.buildActivity(RestoreListActivity.class, open).setup().get();
        idle();
        assertEquals(1, rows(list).getAdapter().getItemCount());
        rows(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // btnDelete replaces the data, so day9 disappears and the snapshot returns.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        idle();
        assertEquals(saved, days());

        tapRow(list, R.id.imgDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        idle();
        assertEquals("File delete", ShadowToast.getTextOfLatestToast());
        // Deleting the only backup leaves the local backup folder empty.
        assertEquals(0, new File(AppConstants.getLocalFileDir()).listFiles().length);

        list.getOnBackPressedDispatcher().onBackPressed();
        // The result of the list is passed back to the backup screen by hand. The screen then
        // reports IS_BACKUP_CHANGE when it is left.
        shadowOf(backup).receiveResult(open, shadowOf(list).getResultCode(), null);
        backup.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shadowOf(backup).getResultIntent().getBooleanExtra("IS_BACKUP_CHANGE", false));
    }

    @Test
    public void aBackupUnderAnotherPasswordFailsToRestore() throws Exception {
        // The archive is made by the test itself, with a password other than the one the app uses.
        File zip = new File(AppConstants.getLocalFileDir(), "Backup_other.zip");
        ZipParameters parameters = new ZipParameters();
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(99);
        parameters.setAesKeyStrength(3);
        parameters.setPassword("not the app's password");
        db.getOpenHelper().getWritableDatabase().query("PRAGMA wal_checkpoint(FULL)").moveToFirst();
        new ZipFile(zip).addFile(RuntimeEnvironment.getApplication().getDatabasePath(AppConstants.APP_DB_NAME), parameters);
        ArrayList<String> before = days();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The flag starts as true. The assertion therefore shows the callback was called and
        // reported false.
        boolean[] result = {true};
        new BackupRestore(host).backupRestore(new BackupRestoreProgress(host), true, false, zip.getPath(), false, new BackupRestore.Callback() {
            @Override
            public void onSuccess(boolean status) {
                result[0] = status;
            }
        }, false);
        idle();
        assertTrue(!result[0]);
        // A failed restore leaves the database as it was.
        assertEquals(before, days());
    }
}
