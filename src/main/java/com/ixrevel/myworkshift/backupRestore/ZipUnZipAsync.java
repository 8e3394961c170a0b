/*
 * Packs files into an AES-encrypted zip, or unpacks such a zip into a temporary folder and copies
 * its image folder into the app's root path. The constructor starts the work itself: it shows the
 * progress dialog and runs the zip or unzip on an RxJava io thread. On the main thread it then
 * dismisses the dialog and passes the boolean result to onSuccess. Both directions use the
 * password returned by the native method.
 */
package com.ixrevel.myworkshift.backupRestore;

import android.app.Activity;

import com.ixrevel.myworkshift.utils.AppConstants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import org.apache.commons.io.FileUtils;

public class ZipUnZipAsync {
    static {
        // This must run before any instance is created, because the field initializer for pass
        // calls the native method.
        System.loadLibrary("native-lib");
    }

    Activity activity;
    WeakReference<Activity> weakReference;
    boolean isZip;
    BackupRestoreProgress dialog;
    String tempZipFilePath;
    String fileToRestore;
    ArrayList<File> fileListForZip;
    OnBackupRestore onBackupRestore;
    // Zip password is supplied by the native library
    String pass = stringSystemFile();
    /**
     * Holds the single subscription, which is cleared once the result has been delivered.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    public ZipUnZipAsync(BackupRestoreProgress progress, Activity mActivity, boolean isZip, ArrayList<File> fileListForZip, String fileToRestore, String tempZipFilePath, OnBackupRestore onBackupRestore) {
        this.weakReference = new WeakReference<>(mActivity);
        this.activity = mActivity;
        this.isZip = isZip;
        dialog = progress;
        this.tempZipFilePath = tempZipFilePath;
        this.fileToRestore = fileToRestore;
        this.fileListForZip = fileListForZip;
        this.onBackupRestore = onBackupRestore;
        progress.setMessage(isZip ? "Creating Zip..." : "Extracting Zip...");
        progress.showDialog();

        // Both branches catch their own exceptions and return false, so the callback always
        // receives a plain boolean.
        disposable.add(Observable.fromCallable(() -> {
            if (isZip) {
                return encryptedZip(fileListForZip, tempZipFilePath);
            } else {
                return decryptedZip(fileToRestore);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    try {
                        progress.dismissDialog();
                        onBackupRestore.onSuccess(result);
                        disposable.clear();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
        );
    }


    public boolean encryptedZip(ArrayList<File> fileList, String fileName) {
        try {
            ZipFile zipFile = new ZipFile(fileName);
            ZipParameters parameters = new ZipParameters();
            // Entries use normal deflate compression and 256-bit AES encryption with the shared
            // password.
            parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
            parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_AES);
            parameters.setAesKeyStrength(Zip4jConstants.AES_STRENGTH_256);
            parameters.setPassword(pass);

            // Plain files are added one at a time. A folder is added with its contents only if it
            // has at least one entry, so empty folders are left out.
            for (int i = 0; i < fileList.size(); i++) {
                if (!fileList.get(i).isDirectory()) {
                    zipFile.addFile(fileList.get(i), parameters);

                } else if (fileList.get(i).listFiles().length > 0) {
                    zipFile.addFolder(fileList.get(i), parameters);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;

        }
        return true;
    }

    public boolean decryptedZip(String zipPath) {
        try {
            ZipFile zipFile = new ZipFile(zipPath);
            // The password is set only for encrypted archives, so an unencrypted zip also
            // extracts.
            if (zipFile.isEncrypted()) {
                zipFile.setPassword(pass);
            }
            File extractDir = AppConstants.getTempDirectory(activity);
            String extractDirPath = extractDir.getCanonicalPath();
            // Every entry's canonical path is checked before anything is extracted. For example,
            // "../x.db" resolves outside the temp folder, so the method throws, returns false and
            // extracts no files.
            for (Object header : zipFile.getFileHeaders()) {
                String entryName = ((FileHeader) header).getFileName();
                String entryPath = new File(extractDir, entryName).getCanonicalPath();
                if (!entryPath.equals(extractDirPath) && !entryPath.startsWith(extractDirPath + File.separator)) {
                    throw new java.io.IOException("Entry outside target directory: " + entryName);
                }
            }
            zipFile.extractAll(extractDir.getAbsolutePath());

            // If the archive held the image folder, it is copied under the root path as a folder
            // of the same name.
            final File folderPath = new File(AppConstants.getTempDirectory(activity).getAbsolutePath() + File.separator + AppConstants.imageFolder);
            if (folderPath.exists()) {
                FileUtils.copyDirectoryToDirectory(folderPath, new File(AppConstants.getRootPath(activity)));
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static native String stringSystemFile();

}
