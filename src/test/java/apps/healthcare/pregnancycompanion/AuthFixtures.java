/*
 * Static helpers that the sign-in, profile and notification tests share. They build a Google
 * account and sign it into Firebase Auth, pin ANDROID_ID, reach the app's and the default
 * preferences, and write and read Firestore documents. After each write or sign-in they idle the
 * main looper, so callbacks have run before the test asserts. showsText searches a view tree for
 * an exact, visible text.
 */
package apps.healthcare.pregnancycompanion;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import androidx.preference.PreferenceManager;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.SetOptions;
/** Shared set-up for the sign-in, set-up, settings, profile and notification tests. */
final class AuthFixtures {
    private AuthFixtures() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static GoogleSignInAccount account(String id, String name, String photo) {
        return new GoogleSignInAccount(id, name.toLowerCase().replace(' ', '.') + "@mail.test", name,
                photo == null ? null : Uri.parse(photo));
    }

    /** Signs the account in directly (as a previous session would have) and returns its uid. */
    static String signIn(GoogleSignInAccount account) {
        // The result is not awaited. Idling the looper lets the sign-in complete, after which
        // getUid returns the new user's id, or null if it did not complete.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null));
        ShadowLooper.idleMainLooper();
        return FirebaseAuth.getInstance().getUid();
    }

    static String androidId() {
        // Pins the device id to a known value, so code that reads ANDROID_ID sees the same string
        // this returns.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        return "device-1";
    }

    /** The app's own preferences (user_staged, referrer). */
    static SharedPreferences appPrefs() {
        return new PreferencesHelper(app()).sharedPreferences;
    }

    static SharedPreferences defaultPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(app());
    }

    static DocumentReference doc(String collection, String id) {
        return FirebaseFirestore.getInstance().collection(collection).document(id);
    }

    static void put(DocumentReference doc, Map<String, Object> data) {
        doc.set(data, SetOptions.OVERWRITE);
        ShadowLooper.idleMainLooper();
    }

    static DocumentSnapshot read(DocumentReference doc) {
        // getResult is read at once, so this relies on the get task having completed already.
        return doc.get().getResult();
    }

    static boolean showsText(View view, String text) {
        // contentEquals needs the whole text to match. A match that is not shown returns false
        // from this branch and the search moves on to its siblings, so a hidden copy does not mask
        // a visible one.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
