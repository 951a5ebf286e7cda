// Stand-in for Google Sign-In (the sign-in Intent factory, R8 name e3.h_2): plain stand-in. The Intent
// names the Google sign-in action; in a test the result comes back through onActivityResult.
package e3;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class h_2 {
    public static final Logger a = new Logger();

    private h_2() {
    }

    /** The sign-in Intent for the options. */
    public static Intent a(Context context, GoogleSignInOptions options) {
        // The options are left out of the Intent; the real factory puts them in its extras.
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName());
    }

    public static final class Logger {
        /** d(message, args): debug log. */
        public void a(String message, Object... args) {
            Log.d("SignInIntentFactory", String.format(message, args));
        }
    }
}
