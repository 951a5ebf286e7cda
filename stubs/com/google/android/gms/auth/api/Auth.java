// Stand-in for Google Sign-In (Auth, the API constants): plain stand-in.
package com.google.android.gms.auth.api;

import com.google.android.gms.common.api.Api;

public final class Auth {
    public static final Api GOOGLE_SIGN_IN_API = new Api();

    private Auth() {
    }
}
