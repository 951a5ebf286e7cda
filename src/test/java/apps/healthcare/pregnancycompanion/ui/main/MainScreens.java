/*
 * Static steps shared by the dashboard tests, all working on the app's real preferences and the
 * default Firestore instance. Seeding helpers write documents and idle the main looper, so each
 * write completes before the next step. startMain drives MainActivity through its lifecycle, idles
 * and lays out the window so lists bind rows. started, text and texts then read what the screen
 * did. Anything read at start must be seeded before startMain is called.
 */
package apps.healthcare.pregnancycompanion.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Shared steps of the dashboard-area tests: a signed-in user, seeded data, started screens. */
public final class MainScreens {
    public static final String UID = "u1";
    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000.
     */
    public static final long DAY = 86400000L;

    private MainScreens() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs the user in the way the Auth stand-in keeps a user between starts. */
    public static void signIn() {
        // commit() writes synchronously, so an activity built right after sees the user.
        app().getSharedPreferences("signed_in_user", Context.MODE_PRIVATE).edit()
                .putString("uid", UID).putString("name", "Ann Lee").putString("email", "ann@example.com").commit();
    }

    public static FirebaseFirestore db() {
        return FirebaseFirestore.getInstance();
    }

    public static void put(String collection, String id, Map<String, Object> data) {
        // OVERWRITE replaces the whole document. The idle lets the set complete before the caller
        // goes on.
        db().collection(collection).document(id).set(data, SetOptions.OVERWRITE);
        idle();
    }

    /** The stored document (get(field) reads a field). */
    public static DocumentSnapshot doc(String collection, String id) {
        // A one-element array lets the listener lambda hand the snapshot out. It stays null if the
        // read has not succeeded by the end of the idle, and the cast then returns null.
        Object[] out = new Object[1];
        db().collection(collection).document(id).get().addOnSuccessListener(s -> out[0] = s);
        idle();
        return (DocumentSnapshot) out[0];
    }

    public static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new HashMap<>();
        // Arguments are read as key, value pairs, for example map("a", 1, "b", 2). An odd count
        // throws on the last key, a non-String key throws ClassCastException, and a repeated key
        // keeps its last value.
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    /** users/{uid} with the last-period date and due date. */
    public static void seedUser(long umd, long udd) {
        // "ul" is the stored invite link the dashboard reuses.
        put("users", UID, map("umd", umd, "udd", udd, "un", "Ann Lee", "ul", "https://invite.example/ann"));
    }

    /** Weeks 1..40, each with its picture, story, subtitle, size and the posts of baby and health. */
    public static void seedWeeks() {
        for (int wk = 1; wk <= 40; wk++) {
            Map<String, Object> arts = map("b", "https://posts.example/" + wk + "/baby", "h", "https://posts.example/" + wk + "/health");
            // Trimester is 1 for weeks 1–13, 2 for 14–27 and 3 for 28–40. Week 20, for example,
            // gets trimester 2, weight 210.0 and length 25.0.
            put("weeks", "w" + wk, map("wk", wk, "tr", "<b>Trimester " + (wk <= 13 ? 1 : wk <= 27 ? 2 : 3) + "</b>",
                    "fi", "file:///android_asset/w" + wk + ".png", "st", "<i>Story of week " + wk + "</i>",
                    "weight", wk * 10.5, "length", wk * 1.25, "arts", arts));
        }
    }

    /** A user whose last period began the given number of days ago, due 280 days after it. */
    public static long lmpDaysAgo(int days) {
        // The extra hour keeps the start past the day boundary, so a whole-day count gives exactly
        // days even with a little clock movement. days * DAY is computed in long, so it cannot
        // overflow int.
        return System.currentTimeMillis() - days * DAY - 3600000L;
    }

    public static MainActivity startMain() {
        // setup() runs create, start, postCreate, resume and visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Without a layout pass the lists bind no rows and their child counts stay zero.
        layout(activity);
        return activity;
    }

    /** The next screen the activity started, past the notification-permission request. */
    public static Intent started(Activity activity) {
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        // Only the permission-request intent is skipped. The result is null when nothing else was
        // started.
        while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Lays out the window, so lists bind their rows. */
    public static void layout(Activity activity) {
        layout(activity, 1920);
    }

    public static void layout(Activity activity, int height) {
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs fix the window at 1080 wide by the given height, whatever the views
        // request.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, height);
        idle();
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The texts of the shown TextViews under view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden or gone view cuts off its whole subtree. Texts come out depth-first, parent
        // before children, which gives callers a stable order to index.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
