// Stand-in for Firebase Auth (the FirebaseUser implementation under another name): plain stand-in. The
// signed-in user is made as this class, the end of the chain of names the code casts a user to.
package accounts;

public class AuthUser extends app.profile.ProfileData {
    public AuthUser(T4.e_2.UserInfo info) {
        super(info);
    }
}
