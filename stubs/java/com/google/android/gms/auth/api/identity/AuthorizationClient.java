// Stand-in for Google sign-in's authorization client: every request is granted for the local
// account, with its local access token and no resolution to show.
package com.google.android.gms.auth.api.identity;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

public final class AuthorizationClient {
    /** The one account this stand-in signs in. */
    public static final String LOCAL_ACCOUNT = "backup@localhost";

    AuthorizationClient() {
    }

    public Task<AuthorizationResult> authorize(AuthorizationRequest request) {
        return Tasks.forResult(new AuthorizationResult(GoogleAccountCredential.tokenFor(LOCAL_ACCOUNT)));
    }

    public AuthorizationResult getAuthorizationResultFromIntent(Intent intent) throws ApiException {
        String token = intent.getStringExtra("accessToken");
        if (token == null) {
            throw new ApiException(Status.RESULT_CANCELED);
        }
        return new AuthorizationResult(token);
    }
}
