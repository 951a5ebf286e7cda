// Stand-in for Firebase Auth (the FirebaseUser implementation, R8 name T4.e_2): plain stand-in. Its user
// info is reached as b (a uid, c display name, f email), info, userInfo and profile: one object.
package T4;

import android.net.Uri;

public class e_2 extends S4.l_2 {
    public final UserInfo b;
    public final UserInfo info;
    public final UserInfo userInfo;
    public final UserInfo profile;

    public e_2(UserInfo info) {
        this.b = info;
        this.info = info;
        this.userInfo = info;
        this.profile = info;
    }

    @Override
    public String getUid() {
        return b.a;
    }

    @Override
    public Uri w() {
        return b.photoUrl;
    }

    /** The user's profile from the sign-in provider (DefaultAuthUserInfo). */
    public static final class UserInfo {
        public final String a;
        public final String c;
        public final String f;
        public final String uid;
        public final String name;
        public final String email;
        final Uri photoUrl;

        public UserInfo(String uid, String displayName, String email, Uri photoUrl) {
            this.a = uid;
            this.uid = uid;
            this.c = displayName;
            this.name = displayName;
            this.f = email;
            this.email = email;
            this.photoUrl = photoUrl;
        }
    }
}
