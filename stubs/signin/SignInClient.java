// Stand-in for Google Sign-In (GoogleSignInClient as made by GoogleSignIn.getClient): plain stand-in,
// hands on to d3.a_2.
package signin;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInClient extends d3.a_2 {
    public SignInClient(Activity activity, Object api, GoogleSignInOptions options, apierrors.ExceptionMapper mapper) {
        super(activity, options);
    }
}
