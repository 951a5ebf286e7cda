/*
 * Runs the Google sign-in flow end to end: signInWith taps the button, checks and answers the
 * sign-in request the activity started, and the tests then read the store, preferences and started
 * activities. A new account must get its user, event, device, tracker and device-count records and
 * go to set-up; a returning account keeps its stored data and goes to the dashboard; a cancelled
 * result shows an error and stays put.
 */
package apps.healthcare.pregnancycompanion;

import static apps.healthcare.pregnancycompanion.AuthFixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import apps.healthcare.pregnancycompanion.ui.main.MainActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.SignInButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Google sign-in on AuthActivity: account records for a new user, staging for a returning one, failures. */
@RunWith(RobolectricTestRunner.class)
public class AuthSignInTest {
    private AuthActivity activity;

    @Before
    public void openSignIn() {
        // androidId() runs before the activity is built; the new-user test then finds the device
        // records under "device-1".
        androidId();
        activity = Robolectric.buildActivity(AuthActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the Google button and answers the sign-in Intent it started with the given result data. */
    private void signInWith(Intent data) {
        ((SignInButton) activity.findViewById(R.id.google_sign_in)).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 1 and the Google sign-in action identify the request; a request started any
        // other way fails here.
        assertEquals(1, request.requestCode);
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", request.intent.getAction());
        // The sign-in Intent also sits in the plain started-activity queue; draining it here lets
        // nextScreen() see the screen opened after sign-in.
        shadowOf(activity).getNextStartedActivity();
        // A null data Intent is delivered as RESULT_CANCELED, which is how the failure test
        // reaches the error path; otherwise RESULT_OK carries the account extra.
        shadowOf(activity).receiveResult(request.intent, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        ShadowLooper.idleMainLooper();
    }

    private static Intent result(GoogleSignInAccount account) {
        return new Intent().putExtra("googleSignInAccount", account);
    }

    private String nextScreen() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void newUserGetsAccountRecordsAndGoesToSetUp() {
        signInWith(result(account("7", "Ann Lee", "https://photos.test/ann.png")));

        String uid = FirebaseAuth.getInstance().getUid();
        DocumentSnapshot user = read(doc("users", uid));
        assertEquals("Ann Lee", user.get("un"));
        assertEquals("ann.lee@mail.test", user.get("ue"));
        assertEquals("https://photos.test/ann.png", user.get("ui"));
        // A new user starts with both dates at 0 and "uc" set to "NAT", the same value later
        // checked as a subscribed messaging topic; "tokens" must hold a non-empty first entry.
        assertEquals(0L, user.get("udd"));
        assertEquals(0L, user.get("umd"));
        assertEquals("NAT", user.get("uc"));
        assertEquals(true, user.get("uas"));
        assertFalse(((List<?>) user.get("tokens")).get(0).toString().isEmpty());
        // The first event stored for the new user is the login record.
        DocumentSnapshot event = FirebaseFirestore.getInstance().collection("users").document(uid).collection("events").get().getResult().getDocuments().get(0);
        assertEquals("User Login", event.get("title"));
        assertEquals(android.os.Build.MODEL, read(doc("profiles", uid).collection("devices").document("device-1")).get("udn"));
        assertEquals(0L, read(doc("trackers", uid)).get("pos"));
        // The device-count document keyed by the device id counts one user and lists this uid.
        DocumentSnapshot device = read(doc("dc", "device-1"));
        assertEquals(1L, device.get("count"));
        assertEquals(List.of(uid), device.get("users"));
        assertTrue(defaultPrefs().getBoolean("used", false));
        assertTrue(com.google.firebase.messaging.FirebaseMessaging.getInstance().topicsSubscriberTask.getResult().topics.contains("NAT"));
        assertEquals(SetUpActivity.class.getName(), nextScreen());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void returningUserIsStagedAndGoesToDashboard() {
        // The account is signed in once to learn its uid and signed out again, so a user document
        // with "udd" 1234 can exist before signing in through the screen.
        String uid = signIn(account("7", "Ann Lee", null));
        FirebaseAuth.getInstance().signOut();
        Map<String, Object> existing = new HashMap<>();
        existing.put("un", "Ann Lee");
        existing.put("udd", 1234L);
        put(doc("users", uid), existing);

        signInWith(result(account("7", "Ann Lee", null)));

        assertEquals(MainActivity.class.getName(), nextScreen());
        assertTrue(appPrefs().getBoolean("user_staged", false));
        // The stored due date is left as it was and no tracker document is created, so the
        // returning path neither rewrites user data nor adds a tracker.
        assertEquals(1234L, read(doc("users", uid)).get("udd"));
        assertFalse(read(doc("trackers", uid)).exists());
    }

    @Test
    public void accountWithoutPhotoStillSignsUp() {
        signInWith(result(account("8", "Bo", null)));

        DocumentSnapshot user = read(doc("users", FirebaseAuth.getInstance().getUid()));
        assertEquals("Bo", user.get("un"));
        // An account without a photo URL leaves "ui" unset but still reaches set-up.
        assertNull(user.get("ui"));
        assertEquals(SetUpActivity.class.getName(), nextScreen());
    }

    @Test
    public void failedSignInShowsAuthenticationFailed() {
        signInWith(null);

        assertTrue(showsText(activity.getWindow().getDecorView(), "Authentication Failed"));
        assertNull(FirebaseAuth.getInstance().getUid());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void termsLinkOpensThePolicyPage() {
        activity.findViewById(R.id.agreement_text).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The link text opens an ACTION_VIEW Intent whose data is the string resource with this
        // id.
        assertEquals(activity.getString(2131951987), view.getDataString());
    }
}
