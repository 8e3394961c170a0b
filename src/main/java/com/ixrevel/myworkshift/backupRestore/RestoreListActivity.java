/*
 * Lists the zip backups in the app's local backup folder and lets the user delete one or restore
 * from it. onCreate builds the binding and model, attaches the adapter and checks storage
 * permissions. The folder is scanned in the background, and the rows go into the same model list
 * the RestoreAdapter holds; that list is then sorted and the views refreshed. A tap on a row opens
 * a restore dialog and the row's button opens a delete dialog. Starting a restore sets isResultOK,
 * so going back then returns RESULT_OK to the caller.
 */
package com.ixrevel.myworkshift.backupRestore;

import android.Manifest;
import android.app.Activity;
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

import com.google.api.client.http.FileContent;
import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.databinding.ActivityRestoreListBinding;
import com.ixrevel.myworkshift.utils.AppConstants;
import com.ixrevel.myworkshift.utils.BackgroundAsync;
import com.ixrevel.myworkshift.utils.OnAsyncBackground;
import com.ixrevel.myworkshift.utils.OnRecyclerItemClick;
import com.ixrevel.myworkshift.utils.OnTwoButtonDialogClick;
import com.ixrevel.myworkshift.utils.TwoButtonDialogListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class RestoreListActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    ActivityRestoreListBinding binding;
    Context context;
    private BackupRestoreProgress progressDialog;
    private BackupRestore backupRestore;
    private RestoreListModel model;
    /**
     * Only sortList reads this; while it is false the list is sorted newest first.
     */
    private boolean isDesc;
    /**
     * Set when either button of the restore dialog starts a restore; the back handler then reports
     * RESULT_OK.
     */
    private boolean isResultOK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is drawn behind the system bars, so the inset listeners below supply the space
        // the bars would otherwise cover.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        context = this;
        setBinding();

        // Only the side insets are applied here; the top and bottom come from the two spacers and
        // the list padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.linMain, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, 0, systemBars.right, 0);
            return insets;
        });

        ViewCompat.setOnApplyWindowInsetsListener(binding.navigationBarSpacer, (v, insets) -> {
            Insets navBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
            // The spacer takes the larger of the bar inset and the keyboard inset, e.g. a 48 px
            // bar with a 300 px keyboard gives a 300 px spacer, so the keyboard never covers the
            // content.
            int bottom = Math.max(navBars.bottom, ime.bottom);
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            lp.height = bottom;
            v.setLayoutParams(lp);
            return insets;
        });

        // A view keeps one insets listener, so this replaces the padding listener set in
        // setBinding and passes the insets through unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(binding.recycler, (v, insets) -> insets);

        setUpToolbar();
        fillData();
        setRecycler();
        // Registered as enabled, so it handles every back press and always finishes the activity,
        // adding RESULT_OK only after a restore was started.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isResultOK) {
                    setResult(RESULT_OK);
                }
                finish();
            }
        });
    }

    private void setUpToolbar() {
        setSupportActionBar(binding.toolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the up arrow through the same dispatcher, so it follows the back callback
                // and its result code.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        setTitle("Local Backups");
    }

    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
        ViewCompat.setOnApplyWindowInsetsListener(binding.statusBarSpacer, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            // The status bar spacer is as tall as the top system bar inset.
            lp.height = systemBars.top;
            v.setLayoutParams(lp);
            return insets;
        });

        ViewCompat.setOnApplyWindowInsetsListener(binding.recycler, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
            int bottom = Math.max(systemBars.bottom, ime.bottom);
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom);
            return insets;
        });
        // The adapter is later built on this same list object, so the list must be filled and
        // sorted in place, never replaced.
        model = new RestoreListModel();
        model.setArrayList(new ArrayList<>());
        model.setNoDataText(getString(R.string.noDataTitleBackup));
        model.setNoDataDetail(getString(R.string.noDataDescBackup));
        binding.setModel(model);
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
    }


    protected void fillData() {
        checkPermAndFill();

    }

    private void checkPermAndFill() {
        // Both storage permissions must be held before the folder is listed; otherwise a request
        // with code REQUEST_PERM_FILE is shown instead.
        if (isHasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            fillList();
        } else {
            requestPermissions(this, getString(R.string.rationale_save),
                    AppConstants.REQUEST_PERM_FILE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void fillList() {
        // The directory scan runs in the background, and the rows are added, sorted and shown in
        // onPostExecute, on the main thread.
        new BackgroundAsync(this, true, "", new OnAsyncBackground() {
            final ArrayList<RestoreRowModel> found = new ArrayList<>();

            @Override
            public void onPreExecute() {

            }

            @Override
            public void doInBackground() {
                try {

                    // listFiles returns null when the folder is missing or unreadable; the list
                    // then stays empty and the no-data view shows.
                    File[] files = new File(AppConstants.getLocalFileDir()).listFiles();
                    if (files != null) {
                        for (int i = 0; i < files.length; i++) {
                            // The extension check ignores case, so "backup.ZIP" is listed but
                            // "notes.txt" is not.
                            if (FilenameUtils.getExtension(files[i].getName()).equalsIgnoreCase("zip")) {
                                RestoreRowModel model = new RestoreRowModel();
                                model.setTitle(files[i].getName());
                                model.setPath(files[i].getAbsolutePath());
                                model.setDateModified(AppConstants.formattedDate(files[i].lastModified(), AppConstants.FILE_DATE_FORMAT));
                                // The raw timestamp is kept beside the formatted date, because
                                // sorting uses the number.
                                model.setTimestamp(files[i].lastModified());
                                // Integer division in whole KB, e.g. 1536 bytes shows "1KB" and a
                                // file under 1024 bytes shows "0KB".
                                model.setSize((files[i].length() / 1024) + "KB");
                                found.add(model);
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPostExecute() {
                // This runs on the main thread, and it adds to the list the adapter already holds.
                model.getArrayList().addAll(found);
                sortList();
            }
        }).execute();
    }

    private void sortList() {
        // The sort is in place, which keeps the adapter's reference valid; with isDesc false, o2
        // is compared to o1, so larger timestamps come first.
        Collections.sort(model.getArrayList(), new Comparator<RestoreRowModel>() {
            public int compare(RestoreRowModel o1, RestoreRowModel o2) {
                if (isDesc)
                    return o1.getTimestamp().compareTo(o2.getTimestamp());

                return o2.getTimestamp().compareTo(o1.getTimestamp());
            }
        });
        notifyAdapter();
    }


    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(new RestoreAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int clickType) {
                // The delete button deletes the row; a tap on the row starts a restore.
                if (clickType == AppConstants.CLICK_TYPE_BTN) {
                    deleteItem(pos);
                } else {
                    restoreItem(pos);
                }
            }
        }));
    }

    private void notifyAdapter() {
        setViewVisibility();
        // The refresh is skipped while no adapter is attached, but the visibility update above
        // still applies.
        if (binding.recycler.getAdapter() != null) {
            binding.recycler.getAdapter().notifyDataSetChanged();
        }
    }

    private void setViewVisibility() {
        // Exactly one of the data and no-data containers is visible, chosen by the model's flag.
        binding.linData.setVisibility(model.isListData() ? View.VISIBLE : View.GONE);
        binding.linNoData.setVisibility(model.isListData() ? View.GONE : View.VISIBLE);
    }

    public void deleteItem(int pos) {
        String message = getString(R.string.delete_msg) + "<br /> <b>This Backup</b>?";
        AppConstants.showTwoButtonDialog(context, "Delete Backup",
                message, true, true,
                getString(R.string.delete),
                getString(R.string.cancel), new TwoButtonDialogListener() {
                    @Override
                    public void onOk() {
                        deleteFile(pos);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void deleteFile(int pos) {
        // pos is the row's index in the model list at the time of the click.
        File file = new File(model.getArrayList().get(pos).getPath());
        try {
            // If the file is already gone, nothing changes and the row stays.
            if (file.exists()) {
                if (file.delete()) {
                    // The row is removed only after the file delete succeeds, so the list matches
                    // the folder.
                    model.getArrayList().remove(pos);
                    binding.recycler.getAdapter().notifyItemRemoved(pos);
                    AppConstants.toastShort(context, "File delete");
                    notifyAdapter();
                } else {
                    AppConstants.toastShort(context, "Unable to delete");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void restoreItem(int pos) {
        String message = getString(R.string.restore_msg);
        AppConstants.showRestoreDialog(context, "Restore Data",
                message, true, true,
                getString(R.string.restore),
                getString(R.string.cancel), new OnTwoButtonDialogClick() {

                    @Override
                    public void onOk() {
                        isResultOK = true;
                        // This button replaces the data: the app's folders are cleared first, then
                        // the backup is restored with isMerge false.
                        AppConstants.deleteAllFolders(RestoreListActivity.this);
                        backupData(model.getArrayList().get(pos).getPath(), false);
                    }

                    @Override
                    public void onCancel() {
                        isResultOK = true;
                        // The dialog's second button restores with isMerge true and clears
                        // nothing. It still counts as a restore for the result code.
                        backupData(model.getArrayList().get(pos).getPath(), true);
                    }
                });

    }


    private void backupData(String path, boolean isMerge) {
        // The work is passed to BackupRestore; this screen uses only onSuccess, to show a success
        // or failure toast.
        backupRestore.backupRestore(progressDialog, true, false, path, isMerge, new OnBackupRestore() {
            @Override
            public void getList(ArrayList<RestoreRowModel> list) {

            }

            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess) {
                    AppConstants.toastShort(context, context.getString(R.string.import_successfully));
                } else {
                    AppConstants.toastShort(context, context.getString(R.string.failed_to_import));
                }
            }

            @Override
            public void backupInDrive(com.google.api.services.drive.model.File fileMetadata, FileContent mediaContent) {

            }

            @Override
            public void fetchDriveList(BackupRestoreProgress progressDialog, OnBackupRestore onBackupRestore) {

            }

            @Override
            public void restoreData(BackupRestoreProgress progressDialog, String selectFile, boolean isMerge, OnBackupRestore onBackupRestore) {

            }

        }, false);
    }


    private boolean isHasPermissions(Context con, String... perms) {
        return EasyPermissions.hasPermissions(con, perms);
    }

    private void requestPermissions(Context con, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions((Activity) con, rationale, requestCode, perms);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions routes the result to onPermissionsGranted or onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // If a permission was permanently denied, the system settings screen is offered; otherwise
        // nothing happens and the list stays empty.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The request code is not checked, so any grant triggers a folder scan.
        fillList();
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }
}
