// Stand-in for Firebase Auth (FirebaseUser, R8 name S4.l_2): plain stand-in; also the user type of the
// other names (firebase.FirebaseUser, auth.AuthUser, users.ProfileData, account.ProfileData, ...).
package S4;

import android.net.Uri;

import com.google.firebase.auth.FirebaseUser;

public abstract class l_2 extends FirebaseUser implements firebase.FirebaseUser, auth.AuthUser, auth.ProfileData,
        app.auth.AuthUser, users.ProfileData, account.ProfileData {
    /** getPhotoUrl(). */
    public abstract Uri w();

    /** getPhotoUrl(). */
    public Uri photoUri() {
        return w();
    }

    /** getPhotoUrl(). */
    @Override
    public Uri getImage() {
        return w();
    }
}
