// Stand-in for Firebase Auth (GoogleAuthCredential, from GoogleAuthProvider.getCredential): plain stand-in.
package authentication;

public final class GoogleCredential {
    public final String idToken;

    public GoogleCredential(String idToken, String accessToken) {
        this.idToken = idToken;
    }
}
