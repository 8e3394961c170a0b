// Stand-in for Google sign-in's Identity API (sign-in is not rebuilt here): it authorizes one
// local account at once, with no consent screen.
package com.google.android.gms.auth.api.identity;

import android.content.Context;

public final class Identity {
    private Identity() {
    }

    public static AuthorizationClient getAuthorizationClient(Context context) {
        return new AuthorizationClient();
    }
}
