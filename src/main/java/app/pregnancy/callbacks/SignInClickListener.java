/*
 * Click handler for the authentication screen. Kind 0 signs out of Google and then launches a
 * sign-in intent that matches the client's mode, with the result coming back to the activity under
 * request code 1. Any other kind opens the privacy policy URL.
 */
package app.pregnancy.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import apps.healthcare.pregnancycompanion.AuthActivity;
import apps.healthcare.pregnancycompanion.R;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInClickListener implements View.OnClickListener {
    public final int kind;
    public final AuthActivity activity;

    public SignInClickListener(AuthActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AuthActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                GoogleSignInClient client = activity.googleSignInClient;
                // Signing out first clears the previously chosen account, so the sign-in flow asks
                // for an account again.
                client.signOut();
                GoogleSignInClient signInClient = activity.googleSignInClient;
                Context context = signInClient.getApplicationContext();
                int mode = signInClient.c();
                if (mode == 0) {
                    // A mode of zero throws here, before any intent is built.
                    throw new NullPointerException();
                }

                // Build the sign-in intent that matches the client's implementation mode
                Intent intent;
                // The mode is shifted down by one. Mode 3 lands on case 2 and gets the APPAUTH
                // action, mode 4 lands on case 3 and uses the plain intent, and any other mode
                // gets the NO_IMPL action.
                switch (mode - 1) {
                    case 2: {
                        GoogleSignInOptions options = (GoogleSignInOptions) signInClient.getApiOptions();
                        Object[] args = new Object[0];
                        e3.h_2.a.a("getFallbackSignInIntent()", args);
                        intent = e3.h_2.a(context, options);
                        intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                        break;
                    }
                    case 3:
                        intent = e3.h_2.a(context, (GoogleSignInOptions) signInClient.getApiOptions());
                        break;
                    default: {
                        GoogleSignInOptions options = (GoogleSignInOptions) signInClient.getApiOptions();
                        Object[] args = new Object[0];
                        e3.h_2.a.a("getNoImplementationSignInIntent()", args);
                        intent = e3.h_2.a(context, options);
                        intent.setAction("com.google.android.gms.auth.NO_IMPL");
                        break;
                    }
                }

                // Request code 1 identifies this result when it returns to the activity.
                activity.startActivityForResult(intent, 1);
                return;
            }
            default:
                // The URL comes from a string resource. startActivity throws
                // ActivityNotFoundException if no app can handle the VIEW intent.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.privacy_policy_url))));
                return;
        }
    }
}
