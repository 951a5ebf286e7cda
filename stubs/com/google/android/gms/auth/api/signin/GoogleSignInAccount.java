// Stand-in for Google Sign-In (GoogleSignInAccount): plain stand-in. A test makes one from the account's
// id, email, name and photo and hands it back in the sign-in result Intent ("googleSignInAccount"); its
// ID token is an unsigned token carrying those claims, which the FirebaseAuth stand-in reads.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class GoogleSignInAccount implements Parcelable {
    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            String id = in.readString();
            String email = in.readString();
            String name = in.readString();
            String photo = in.readString();
            return new GoogleSignInAccount(id, email, name, photo == null ? null : Uri.parse(photo));
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    private final String id;
    private final String email;
    private final String displayName;
    private final Uri photoUrl;
    private final String idToken;

    public GoogleSignInAccount(String id, String email, String displayName, Uri photoUrl) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        try {
            JSONObject claims = new JSONObject().put("sub", id).put("email", email).put("name", displayName)
                    .put("picture", photoUrl == null ? null : photoUrl.toString());
            // The token is unsigned, with alg none and an empty third part, unlike the
            // Google-signed ID token of a real account.
            this.idToken = encode("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + encode(claims.toString()) + ".";
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getIdToken() {
        return idToken;
    }

    private static String encode(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these four fields are written, and the token is rebuilt from them when read,
        // whereas the library parcels the token and more.
        dest.writeString(id);
        dest.writeString(email);
        dest.writeString(displayName);
        dest.writeString(photoUrl == null ? null : photoUrl.toString());
    }
}
