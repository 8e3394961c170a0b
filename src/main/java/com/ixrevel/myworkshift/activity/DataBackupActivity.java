/*
 * Runs a Drive backup in several asynchronous hops and returns restore changes to its caller. A
 * tap on the backup row asks for Drive app-data, openid and email scopes. The access token is
 * turned into an account email by a blocking userinfo request on an io thread. That email builds a
 * fresh Drive client, and BackupRestore prepares the file and hands it back through backupInDrive,
 * which uploads on an io thread and shows a toast on the main thread. If the upload needs user
 * consent, the consent result re-enters the same email-then-backup chain. All Rx subscriptions go
 * into one CompositeDisposable.
 */
package com.ixrevel.myworkshift.activity;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.http.FileContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.File;
import com.ixrevel.myworkshift.R;
import com.ixrevel.myworkshift.backupRestore.BackupRestore;
import com.ixrevel.myworkshift.backupRestore.BackupRestoreProgress;
import com.ixrevel.myworkshift.backupRestore.OnBackupRestore;
import com.ixrevel.myworkshift.backupRestore.RestoreDriveListActivity;
import com.ixrevel.myworkshift.backupRestore.RestoreListActivity;
import com.ixrevel.myworkshift.backupRestore.RestoreRowModel;
import com.ixrevel.myworkshift.databinding.ActivityDataBackupBinding;
import com.ixrevel.myworkshift.utils.AppConstants;
import com.ixrevel.myworkshift.utils.BetterActivityResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Backup screen. A backup authorizes with Google Identity, then looks up the account email, then
 * uploads to Drive. The restore rows open RestoreDriveListActivity and RestoreListActivity.
 */
public class DataBackupActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Data-bound views; its spacer views are sized from insets in onCreate.
     */
    ActivityDataBackupBinding binding;
    Context context;
    /**
     * Created as a field, so it is set up while the activity is constructed; used to open both
     * restore lists and read their results.
     */
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Replaced on each backupData call and read by the upload callable in backupInDrive.
     */
    Drive driveService;
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;
    /**
     * Holds the email-lookup and upload subscriptions started by this screen.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Result of the Google consent screen. On RESULT_OK with a token, the email is fetched on an
     * io thread and backupData runs on the main thread for a non-empty email. A cancelled screen or
     * a missing token only logs.
     */
    private final ActivityResultLauncher<IntentSenderRequest> authorizationLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
                // The same launcher also receives the consent screen raised by a failed upload, so
                // a granted consent here runs the whole backup again.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    try {
                        AuthorizationResult authorizationResult = Identity.getAuthorizationClient(this)
                                .getAuthorizationResultFromIntent(result.getData());
                        if (authorizationResult.getAccessToken() != null) {
                            String accessToken = authorizationResult.getAccessToken();

                            // The email lookup does blocking network I/O, so it runs on an io
                            // thread; an empty result means the lookup failed and no backup
                            // starts.
                            disposable.add(
                                    Observable.fromCallable(() -> fetchUserEmail(accessToken))
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(email -> {if (!TextUtils.isEmpty(email)) {backupData(email);}})
                            );

                        }
                    } catch (ApiException e) {
                        Log.e("TAG", "Authorization error: " + e.getMessage());
                    }
                } else {
                    Log.d("TAG", "Authorization dismissed");
                }
            });

    public void authorizePermission() {
        // The openid and email scopes let the userinfo endpoint return the account email;
        // DRIVE_APPDATA is the only Drive scope requested.
        List<Scope> requestedScopes = Arrays.asList(
                new Scope(DriveScopes.DRIVE_APPDATA),
                new Scope("openid"),
                new Scope("email")
        );

        AuthorizationRequest authorizationRequest = AuthorizationRequest.builder()
                .setRequestedScopes(requestedScopes)
                .build();

        Identity.getAuthorizationClient(context)
                .authorize(authorizationRequest)
                .addOnSuccessListener(authorizationResult -> {
                    // A resolution means the user must grant access first, and the result arrives
                    // in authorizationLauncher.
                    if (authorizationResult.hasResolution()) {
                        PendingIntent pendingIntent = authorizationResult.getPendingIntent();
                        if (pendingIntent != null) {
                            IntentSenderRequest intentSenderRequest =
                                    new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                            authorizationLauncher.launch(intentSenderRequest);
                        }
                    } else {
                        // Access is already granted, so the token is available without a consent
                        // screen.
                        String accessToken = authorizationResult.getAccessToken();

                        disposable.add(
                                Observable.fromCallable(() -> {
                                            String email = fetchUserEmail(accessToken);

                                            // An empty email falls back to the consent screen when
                                            // the result carries a pending intent; the empty value
                                            // is still returned, so no backup runs from this
                                            // lookup.
                                            if (TextUtils.isEmpty(email)) {
                                                PendingIntent pendingIntent = authorizationResult.getPendingIntent();
                                                if (pendingIntent != null) {
                                                    IntentSenderRequest intentSenderRequest =
                                                            new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                                                    authorizationLauncher.launch(intentSenderRequest);
                                                }
                                            }
                                            return email;
                                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(email -> {if (!TextUtils.isEmpty(email)) {backupData(email);}}));
                    }
                })
                .addOnFailureListener(e -> Log.d("TAG", "Authorization failed: " + e.getMessage()));
    }

    /**
     * Sends a GET to the userinfo endpoint with a bearer token, joins the response lines and reads
     * its "email" field. A non-200 status, an I/O error, bad JSON or a missing email field all
     * return "". It blocks on the network, so callers run it off the main thread.
     */
    public static String fetchUserEmail(String accessToken) {
        try {
            URL url = new URL(AppConstants.GOOGLE_API_ROOT + "oauth2/v3/userinfo");
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.setRequestProperty("Authorization", "Bearer " + accessToken);

            int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream in = urlConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder response = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    response.append(line);
                }
                reader.close();
                JSONObject json = new JSONObject(response.toString());
                return json.getString("email");
            } else {
                // The error body is read and discarded, and the method then returns "".
                InputStream errorStream = urlConnection.getErrorStream();
                BufferedReader errorReader = new BufferedReader(new InputStreamReader(errorStream));
                StringBuilder errorResponse = new StringBuilder();
                String line;
                while ((line = errorReader.readLine()) != null) {
                    errorResponse.append(line);
                }
                errorReader.close();
            }
        } catch (IOException | JSONException e) {
        }
        return "";
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge to edge; the listeners below supply the spacing instead.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_data_backup);
        // The root takes only the side insets; top and bottom are handled by the two spacer views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemInsets.left, 0, systemInsets.right, 0);
            return insets;
        });

        ViewCompat.setOnApplyWindowInsetsListener(binding.statusBarSpacer, (v, insets) -> {
            Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.LayoutParams params = v.getLayoutParams();
            // The status-bar spacer becomes exactly as tall as the top inset.
            params.height = systemInsets.top;
            v.setLayoutParams(params);
            return insets;
        });

        ViewCompat.setOnApplyWindowInsetsListener(binding.navigationBarSpacer, (v, insets) -> {
            // Handle bottom padding, taking IME into account
            Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
            // For example, a 48 px navigation bar with the keyboard closed gives a 48 px spacer,
            // and a 300 px keyboard gives 300.
            int paddingBottom = Math.max(systemInsets.bottom, imeInsets.bottom);
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.height = paddingBottom;
            v.setLayoutParams(params);
            return insets;
        });

        // Created once and reused by every backup started from this screen.
        backupRestore = new BackupRestore(DataBackupActivity.this);
        progressDialog = new BackupRestoreProgress(DataBackupActivity.this);
        setOnClicks();
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // isChanged is set only together with setResult(RESULT_OK), so this replaces that
                // result with RESULT_CANCELED and an IS_BACKUP_CHANGE extra of true. Without a
                // change, no result is set here.
                if (isChanged) {
                    Intent intent = new Intent();
                    intent.putExtra(AppConstants.IS_BACKUP_CHANGE, isChanged);
                    setResult(RESULT_CANCELED, intent);
                }
                finish();
            }
        });
    }

    protected void setOnClicks() {
        // All four rows share onClick, which dispatches by view id.
        binding.linTakeBackUp.setOnClickListener(this);
        binding.linDriveBackUp.setOnClickListener(this);
        binding.linLocalBackUp.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
    }

    /**
     * Becomes true once a restore list returns RESULT_OK; read by the back handler.
     */
    Boolean isChanged = false;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imgBack) {
            // Goes through the dispatcher so the back arrow gets the same result handling as
            // system back.
            getOnBackPressedDispatcher().onBackPressed();
        }  else if (id == R.id.linTakeBackUp) {
            authorizePermission();
        } else if (id == R.id.linDriveBackUp || id == R.id.linLocalBackUp) {
            // One launch serves both restore rows: the Drive row opens RestoreDriveListActivity
            // and the local row opens RestoreListActivity.
            activityLauncher.launch(new Intent(context, id == R.id.linDriveBackUp ? RestoreDriveListActivity.class : RestoreListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    isChanged = true;
                    // Only RESULT_OK from a restore list counts as a change; any other result
                    // leaves isChanged and the result as they were.
                    setResult(RESULT_OK);
                }
            });
        }
    }

    /**
     * A Drive client for the account named by email, on the app's data folder in Drive.
     */
    public static Drive buildDriveService(Context context, String email) {
        // The credential is limited to the app-data scope, and the account is picked by email with
        // the "com.google" account type.
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(
                context, Collections.singleton(DriveScopes.DRIVE_APPDATA));
        credential.setSelectedAccount(new Account(email, "com.google"));

        // Initialize Google Drive service
        return new Drive.Builder(
                new com.google.api.client.http.javanet.NetHttpTransport(),
                com.google.api.client.json.gson.GsonFactory.getDefaultInstance(),
                credential)
                .setApplicationName(context.getString(R.string.app_name))
                .setRootUrl(AppConstants.GOOGLE_API_ROOT)
                .build();
    }

    private void backupData(String email) {
        // A fresh client for the email just looked up, stored in the field so the upload callback
        // below uses it.
        driveService = buildDriveService(context, email);

        // Of the callback methods, only backupInDrive and onSuccess act here; the list and restore
        // callbacks are left empty.
        backupRestore.backupRestore(progressDialog, false, true, null, false, new OnBackupRestore() {
            @Override
            public void fetchDriveList(BackupRestoreProgress progressDialog, OnBackupRestore onBackupRestore) {
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> arrayList) {
            }

            @Override
            public void backupInDrive(File fileMetadata, FileContent mediaContent) {
                // Written on the io thread and read by the main-thread subscriber; the
                // AtomicBoolean gives the lambdas a writable, thread-visible holder.
                AtomicBoolean isAuthorizationNeeded = new AtomicBoolean(false);

                disposable.add(
                        Observable.fromCallable(() -> {
                                    try {
                                        Drive.Files.Create createRequest = driveService
                                                .files()
                                                .create(fileMetadata, mediaContent);
                                        // Turning off direct upload makes the client use a
                                        // resumable upload in chunks instead of one request.
                                        createRequest.getMediaHttpUploader().setDirectUploadEnabled(false);
                                        createRequest.execute(); // Upload file
                                        isAuthorizationNeeded.set(false);
                                        return true; // Success
                                    } catch (UserRecoverableAuthIOException e) {
                                        // Handle user authorization
                                        Log.d("TAG", "Requesting user authorization");
                                        // The exception carries the consent intent; it is wrapped
                                        // in a PendingIntent so it can go through
                                        // authorizationLauncher, whose success path looks up the
                                        // email again and repeats the backup.
                                        Intent intent = e.getIntent();
                                        if (intent != null) {
                                            try {
                                                // FLAG_IMMUTABLE is required for PendingIntents on
                                                // Android 12 and later.
                                                PendingIntent pendingIntent = PendingIntent.getActivity(
                                                        context,
                                                        0,
                                                        intent,
                                                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                                IntentSenderRequest intentSenderRequest =
                                                        new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                                                authorizationLauncher.launch(intentSenderRequest);
                                            } catch (Exception ex) {
                                                Log.e("TAG", "Error creating IntentSenderRequest: " + ex.getMessage());
                                            }
                                        }
                                        // Marks that consent was requested, so no failure toast
                                        // hides the consent screen.
                                        isAuthorizationNeeded.set(true);
                                        return false; // Indicate authorization is needed
                                    } catch (IOException e) {
                                        // Any other I/O error falls through to a plain failure
                                        // with no consent flag.
                                        Log.d("TAG", "backupUserData: " + e.getMessage());
                                    }

                                    isAuthorizationNeeded.set(false);
                                    return false; // Indicate failure
                                })
                                .subscribeOn(Schedulers.io()) // Perform file creation in the background
                                .observeOn(AndroidSchedulers.mainThread()) // Handle UI updates on the main thread
                                .subscribe(success -> {
                                    // Dismiss the progress dialog
                                    progressDialog.dismissDialog();

                                    // Display the result unless authorization was requested
                                    if (!isAuthorizationNeeded.get()) {
                                        // For example, a finished upload gives true with no flag
                                        // and a success toast; a consent request gives false with
                                        // the flag set and no toast; any other error gives false
                                        // and the failure toast.
                                        Toast.makeText(context, success ? getString(R.string.export_successfully) : getString(R.string.failed_to_export), Toast.LENGTH_SHORT).show();
                                    }
                                })
                );

            }

            @Override
            public void restoreData(BackupRestoreProgress progressDialog, String localDBPath, boolean isAppend, OnBackupRestore onBackupRestore) {
            }

            @Override
            public void onSuccess(boolean status) {
                if (status) {
                    AppConstants.toastShort(context, context.getString(R.string.export_successfully));
                } else {
                    AppConstants.toastShort(context, context.getString(R.string.failed_to_export));
                }
            }
        }, true);


    }
}
