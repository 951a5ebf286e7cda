// Stand-in for Google Sign-In (Auth, the API constants): plain stand-in.
package signinapi;

public final class AuthApis {
    /** GOOGLE_SIGN_IN_API. */
    public static final Object googleSignIn = new Object();

    private AuthApis() {
    }
}
