// Stand-in for Google Sign-In (GoogleSignInClient): plain stand-in, no Play services. The code builds the
// sign-in Intent itself from c() (implementation mode) and e3.h_2.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    public GoogleSignInClient(Activity activity, Api api, GoogleSignInOptions options, ApiExceptionMapper mapper) {
        // The Api and the mapper are ignored; the library builds its Play services connection from
        // them.
        this.context = activity.getApplicationContext();
        this.options = options;
    }

    /** Nothing is kept between sign-ins, so signing out is done at once. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }

    public Context getApplicationContext() {
        return context;
    }

    /** The implementation mode: 4, the standard sign-in Intent. */
    public int c() {
        return 4;
    }

    public GoogleSignInOptions getApiOptions() {
        return options;
    }
}
