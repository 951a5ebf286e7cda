/*
 * Exercises the profile screen against seeded account data. seedUser signs an account in through
 * the AuthFixtures helpers, writes its user document with name, email and a local avatar path,
 * adds six timestamped events and marks the user staged. Each test then opens the activity with
 * open() and reads the store back to check the card, the phone number save, a confirmed, cancelled
 * or failed reset, and closing when the profile is gone.
 */
package apps.healthcare.pregnancycompanion;

import static apps.healthcare.pregnancycompanion.AuthFixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.pregnancy.callbacks.ProfileTaskListener;
import app.screens.PhoneInputFragment;

import apps.healthcare.pregnancycompanion.models.Feedback;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** ProfileActivity: the user's card and last events, and the account reset. */
@RunWith(RobolectricTestRunner.class)
public class AuthProfileTest {
    private String uid;

    @Before
    public void seedUser() throws Exception {
        uid = signIn(account("7", "Ann Lee", null));
        // A real 12×12 PNG is written so the path stored under "ui" points at a decodable image;
        // the first test checks the loaded bitmap's width to prove the screen read this file.
        File avatar = new File(app().getFilesDir(), "ann.png");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            Bitmap.createBitmap(12, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Map<String, Object> user = new HashMap<>();
        user.put("un", "Ann Lee");
        user.put("ue", "ann.lee@mail.test");
        user.put("ui", avatar.getPath());
        put(doc("users", uid), user);
        // Event i is created i minutes after the epoch, so Event 6 is the newest and Event 1 the
        // oldest.
        for (int i = 1; i <= 6; i++) {
            Map<String, Object> event = new HashMap<>();
            event.put("title", "Event " + i);
            event.put("created", new Date(i * 60_000L));
            put(doc("users", uid).collection("events").document("e" + i), event);
        }
        // Set here so the reset test can prove that a confirmed reset clears it.
        appPrefs().edit().putBoolean("user_staged", true).commit();
    }

    private static ProfileActivity open() {
        // setup() takes the activity through create, start and resume; idling the main looper
        // afterwards delivers the store reads it queued before any assertion runs.
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void showsAvatarNameEmailAndLastFiveEventsNewestFirst() {
        ProfileActivity activity = open();
        View root = activity.getWindow().getDecorView();

        assertTrue(showsText(root, "Ann Lee"));
        assertTrue(showsText(root, "ann.lee@mail.test"));
        CircleImageView avatar = ((app.ui.binding.ProfileHeaderBindingImpl) activity.getBinding()).avatarImage;
        assertEquals(12, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth());
        List<String> titles = new ArrayList<>();
        for (Object item : activity.itemList) {
            titles.add(((Feedback) item).getTitle());
        }
        // Six events are seeded but five are shown, newest first, so the oldest is dropped; the
        // adapter count must agree with itemList.
        assertEquals(Arrays.asList("Event 6", "Event 5", "Event 4", "Event 3", "Event 2"), titles);
        RecyclerView list = activity.findViewById(R.id.recycler);
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void thePhoneNumberIsSavedWithTheSimCountry() {
        // The SIM country is set before the screen opens; "gb" is expected to be saved under "upc"
        // as "GB".
        shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("gb");
        ProfileActivity activity = open();
        activity.findViewById(R.id.phone_layout).performClick();
        ShadowLooper.idleMainLooper();
        PhoneInputFragment phone = (PhoneInputFragment) activity.getSupportFragmentManager().findFragmentByTag("phone_input_fragment");
        // Saving with an empty field must show the validation error and leave "uph" unwritten.
        phone.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        assertEquals("Not valid number", phone.inputLayout.getError().toString());
        assertNull(read(doc("users", uid)).get("uph"));

        // The surrounding spaces are expected to be trimmed, and "un" must still be present
        // afterwards, so the save updates the document rather than replacing it; the input
        // fragment is then removed.
        phone.inputLayout.getEditText().setText(" +44 7700 900123 ");
        phone.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        ShadowLooper.idleMainLooper();
        assertEquals("+44 7700 900123", read(doc("users", uid)).get("uph"));
        assertEquals("GB", read(doc("users", uid)).get("upc"));
        assertEquals("Ann Lee", read(doc("users", uid)).get("un"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("phone_input_fragment"));
    }

    @Test
    public void confirmedResetClearsTheAccountAndSignsOut() {
        ProfileActivity activity = open();
        activity.findViewById(R.id.reset_layout).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(showsText(dialog.getWindow().getDecorView(), activity.getString(R.string.deleted_message)));
        // Confirming deletes the user document and its events, signs out, clears the staged flag
        // and starts the sign-in screen with FLAG_ACTIVITY_CLEAR_TASK while this activity
        // finishes.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(read(doc("users", uid)).exists());
        assertFalse(read(doc("users", uid).collection("events").document("e6")).exists());
        assertNull(FirebaseAuth.getInstance().getUid());
        assertFalse(appPrefs().getBoolean("user_staged", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledResetKeepsTheAccount() {
        ProfileActivity activity = open();
        activity.findViewById(R.id.reset_layout).performClick();
        // The negative button must leave the document, the signed-in uid and the activity stack
        // untouched.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(read(doc("users", uid)).exists());
        assertEquals(uid, FirebaseAuth.getInstance().getUid());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void failedResetShowsTheErrorAndStaysSignedIn() {
        ProfileActivity activity = open();
        // Progress is shown first so the test can check that the failure path dismisses it.
        activity.showProgress();
        // The same failed task reaches ProfileTaskListener as failure listener, continuation and
        // completion listener; the screen must show the exception's message, hide progress, and
        // keep both the account and the activity.
        Tasks.forException(new IllegalStateException("Network unavailable"))
                .addOnFailureListener(new ProfileTaskListener(activity))
                .continueWith(new ProfileTaskListener(activity))
                .addOnCompleteListener(new ProfileTaskListener(activity));
        ShadowLooper.idleMainLooper();

        assertTrue(showsText(activity.getWindow().getDecorView(), "Network unavailable"));
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(uid, FirebaseAuth.getInstance().getUid());
        assertTrue(read(doc("users", uid)).exists());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void missingProfileClosesTheScreen() {
        // The user document is deleted before the activity opens, and finding no profile the
        // screen must finish by itself.
        doc("users", uid).delete();
        ShadowLooper.idleMainLooper();

        assertTrue(open().isFinishing());
    }
}
