/*
 * Lists the backups kept in the app's Drive data folder, and restores or deletes one. On open it
 * asks for Drive app-data authorization, passes the token to fetchUserEmail off the main thread,
 * builds the Drive client and then lists the files. Every Drive call runs on an io thread and
 * reports back on the main thread. The inner OnBackupRestore drive both loads the list and runs
 * restores, handing downloaded zips to BackupRestore. notifyAdapter switches between the list and
 * the empty view.
 */
package com.ixrevel.myworkshift.backupRestore;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.activity.DataBackupActivity;
import com.ixrevel.myworkshift.databinding.ActivityRestoreDriveListBinding;
import com.ixrevel.myworkshift.utils.AppConstants;
import com.ixrevel.myworkshift.utils.OnTwoButtonDialogClick;
import com.ixrevel.myworkshift.utils.TwoButtonDialogListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The backups on Google Drive: a tap restores one, replacing the data or merging it in; the
 * delete button removes it from Drive. Returns RESULT_OK once a restore has been started.
 */
public class RestoreDriveListActivity extends AppCompatActivity {
    ActivityRestoreDriveListBinding binding;
    Context context;
    private BackupRestoreProgress progressDialog;
    private BackupRestore backupRestore;
    private RestoreListModel model;
    private Drive driveService;
    /**
     * Set when the user picks either restore choice, and read by the back callback.
     */
    private boolean isResultOK;
    CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_drive_list);
        ViewCompat.setOnApplyWindowInsetsListener(binding.statusBarSpacer, (v, insets) -> {
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            lp.height = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
            v.setLayoutParams(lp);
            return insets;
        });
        ViewCompat.setOnApplyWindowInsetsListener(binding.navigationBarSpacer, (v, insets) -> {
            Insets navBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            // The bottom spacer takes the larger of the system bar and keyboard insets; for
            // example, a 48 px navigation bar with a 300 px keyboard gives 300 px.
            lp.height = Math.max(navBars.bottom, insets.getInsets(WindowInsetsCompat.Type.ime()).bottom);
            v.setLayoutParams(lp);
            return insets;
        });
        model = new RestoreListModel();
        // The adapter below gets this same list object, so every later update changes its contents
        // in place.
        model.setArrayList(new ArrayList<>());
        model.setNoDataText(getString(R.string.noDataTitleBackup));
        model.setNoDataDetail(getString(R.string.noDataDescBackup));
        binding.setModel(model);
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);

        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolBar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        setTitle(getString(R.string.drive));
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // CLICK_TYPE_BTN deletes; any other click type restores.
        binding.recycler.setAdapter(new RestoreAdapter(context, model.getArrayList(), (pos, clickType) -> {
            if (clickType == AppConstants.CLICK_TYPE_BTN) {
                deleteItem(pos);
            } else {
                restoreItem(pos);
            }
        }));
        // Back, from the system or the toolbar, reports RESULT_OK only after a restore was started
        // here, then finishes.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isResultOK) {
                    setResult(RESULT_OK);
                }
                finish();
            }
        });
        connect();
    }

    /**
     * Authorizes, looks up the account and builds the Drive client, then lists the backups.
     */
    private void connect() {
        // Only the Drive app-data scope is requested, which covers the per-app folder the backups
        // live in.
        AuthorizationRequest request = AuthorizationRequest.builder()
                .setRequestedScopes(Collections.singletonList(new Scope(DriveScopes.DRIVE_APPDATA))).build();
        // On success, fetchUserEmail runs on an io thread with the access token. The Drive client
        // is built from its result, so listing waits for it, and its errors go to listFailed.
        Identity.getAuthorizationClient(this).authorize(request).addOnSuccessListener(result ->
                disposable.add(Observable.fromCallable(() -> DataBackupActivity.fetchUserEmail(result.getAccessToken()))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(email -> {
                            driveService = DataBackupActivity.buildDriveService(context, email);
                            // driveService must be set before any Drive call; the list, restore
                            // and delete paths all use it.
                            drive.fetchDriveList(progressDialog, drive);
                        }, this::listFailed)));
    }

    /** The server can't be reached or refused: a failure toast, and the list stays at No Backups. */
    private void listFailed(Throwable e) {
        // Handles errors of both the email lookup and the listing.
        AppConstants.toastShort(context, getString(R.string.failed_to_import));
        notifyAdapter();
    }

    private final OnBackupRestore drive = new OnBackupRestore() {
        @Override
        public void fetchDriveList(BackupRestoreProgress progressDialog, OnBackupRestore onBackupRestore) {
            disposable.add(Observable.fromCallable(() -> {
                ArrayList<RestoreRowModel> rows = new ArrayList<>();
                // Lists only files in appDataFolder and fetches just the four fields read below.
                for (com.google.api.services.drive.model.File file : driveService.files().list()
                        .setSpaces("appDataFolder").setFields("files(id,name,size,modifiedTime)").execute().getFiles()) {
                    RestoreRowModel row = new RestoreRowModel();
                    row.setTitle(file.getName());
                    row.setPath(file.getId());
                    row.setTimestamp(file.getModifiedTime().getValue());
                    row.setDateModified(AppConstants.formattedDate(file.getModifiedTime().getValue(), AppConstants.FILE_DATE_FORMAT));
                    // Whole kilobytes by integer division: 2,560 bytes shows as "2KB", and
                    // anything under 1,024 as "0KB".
                    row.setSize((file.getSize() / 1024) + "KB");
                    rows.add(row);
                }
                return rows;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onBackupRestore::getList, RestoreDriveListActivity.this::listFailed));
        }

        @Override
        public void getList(ArrayList<RestoreRowModel> arrayList) {
            // Newest first: a row modified later has the larger timestamp and sorts ahead.
            Collections.sort(arrayList, (o1, o2) -> o2.getTimestamp().compareTo(o1.getTimestamp()));
            model.getArrayList().clear();
            model.getArrayList().addAll(arrayList);
            notifyAdapter();
        }

        @Override
        public void backupInDrive(com.google.api.services.drive.model.File fileMetadata, FileContent mediaContent) {
        }

        /**
         * localDBPath is the Drive id of the backup; it is downloaded to the temp folder first.
         */
        @Override
        public void restoreData(BackupRestoreProgress progressDialog, String localDBPath, boolean isAppend, OnBackupRestore onBackupRestore) {
            // The download goes to the same temp zip path a Drive backup writes, and is then
            // restored like a local zip.
            String zipPath = AppConstants.getRemoteZipFilePath(context);
            disposable.add(Observable.fromCallable(() -> {
                try (OutputStream out = new FileOutputStream(zipPath)) {
                    driveService.files().get(localDBPath).executeMediaAndDownloadTo(out);
                }
                // If the download fails, onSuccess(false) shows the failure toast and no restore
                // starts.
                return zipPath;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(path -> backupRestore.backupRestore(progressDialog, true, false, path, isAppend, onBackupRestore, false),
                            e -> onBackupRestore.onSuccess(false)));
        }

        @Override
        public void onSuccess(boolean status) {
            // Ends every restore, whether the download or the import succeeded or failed.
            AppConstants.toastShort(context, getString(status ? R.string.import_successfully : R.string.failed_to_import));
        }
    };

    private void notifyAdapter() {
        // isListData is false for an empty list, so an empty or failed listing shows the no-data
        // texts.
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
        binding.recycler.getAdapter().notifyDataSetChanged();
    }

    private void restoreItem(int pos) {
        // The Drive id is taken now, so the dialog's answer acts on the tapped row even if the
        // list changes meanwhile.
        String fileId = model.getArrayList().get(pos).getPath();
        AppConstants.showRestoreDialog(context, "Restore Data", getString(R.string.restore_msg), true, true,
                getString(R.string.restore), getString(R.string.cancel), new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        // onOk replaces the data: deleteAllFolders runs first, then a restore with
                        // isAppend false.
                        isResultOK = true;
                        AppConstants.deleteAllFolders(context);
                        drive.restoreData(progressDialog, fileId, false, drive);
                    }

                    @Override
                    public void onCancel() {
                        // onCancel still restores, with isAppend true, so only rows whose keys are
                        // new are added.
                        isResultOK = true;
                        drive.restoreData(progressDialog, fileId, true, drive);
                    }
                });
    }

    private void deleteItem(int pos) {
        RestoreRowModel row = model.getArrayList().get(pos);
        AppConstants.showTwoButtonDialog(context, "Delete Backup", getString(R.string.delete_msg) + "<br /> <b>This Backup</b>?",
                true, true, getString(R.string.delete), getString(R.string.cancel), new TwoButtonDialogListener() {
                    @Override
                    public void onOk() {
                        disposable.add(Observable.fromCallable(() -> {
                            driveService.files().delete(row.getPath()).execute();
                            return true;
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(done -> {
                            // The row object is kept rather than its position, so this removes
                            // that row even if positions moved during the delete.
                            model.getArrayList().remove(row);
                            notifyAdapter();
                            AppConstants.toastShort(context, "File delete");
                        }, e -> AppConstants.toastShort(context, "Unable to delete")));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
