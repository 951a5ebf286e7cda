// Stand-in for Firebase Auth (the FirebaseUser implementation under another name): plain stand-in, one
// link of the chain of names the signed-in user (an accounts.AuthUser) carries.
package authdata;

public class UserRecord extends T4.e_2 {
    public UserRecord(T4.e_2.UserInfo info) {
        super(info);
    }
}
