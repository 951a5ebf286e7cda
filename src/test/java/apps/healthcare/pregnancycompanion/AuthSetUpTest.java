/*
 * Drives the first-run date screen: each test signs an account in, stores a user document holding
 * only a name, opens SetUpActivity and picks dates through the real DatePickerDialog via pick().
 * Picking either date fills the other 280 days away and shows a progress message, and Continue
 * saves both dates, marks the user staged and opens the dashboard, but only once dates are set.
 */
package apps.healthcare.pregnancycompanion;

import static apps.healthcare.pregnancycompanion.AuthFixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import apps.healthcare.pregnancycompanion.ui.main.MainActivity;

import com.google.firebase.firestore.DocumentSnapshot;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** First-run dates on SetUpActivity: pickers kept 280 days apart, the progress message, Continue. */
@RunWith(RobolectricTestRunner.class)
public class AuthSetUpTest {
    /**
     * One day in milliseconds; the tests do their date arithmetic in whole UTC days.
     */
    private static final long DAY = 86_400_000L;
    private SetUpActivity activity;
    private String uid;

    @Before
    public void openSetUp() {
        uid = signIn(account("7", "Ann Lee", null));
        put(doc("users", uid), Collections.singletonMap("un", "Ann Lee"));
        activity = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    /** UTC midnight of today plus the given days, as the date picker hands days over. */
    private static long dayFromToday(int days) {
        // Zeroing the time fields in UTC gives midnight of today; multiplying by the long DAY
        // widens days to long, so large offsets cannot overflow int.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() + days * DAY;
    }

    /** Taps a date field and picks the day in the date picker that opens. */
    private void pick(int fieldId, long utcDay) {
        activity.findViewById(fieldId).performClick();
        ShadowLooper.idleMainLooper();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The instant is split back into year, month and day in UTC, matching dayFromToday, so the
        // picker lands on the intended calendar day whatever the default time zone.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(utcDay);
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String longDate(long millis) {
        return DateFormat.getDateInstance(DateFormat.LONG).format(new Date(millis));
    }

    @Test
    public void dueDateSetsLastPeriod280DaysEarlierAndContinueSavesAndOpensDashboard() {
        assertEquals("Hi! Ann", text(R.id.greeting_text));
        // A due date 100 days ahead puts the last period 280 − 100 = 180 days ago, and 180 days is
        // 25 weeks and 5 days, which the message must state; "udd" and "umd" are saved as exactly
        // these millisecond values.
        long due = dayFromToday(100);
        pick(R.id.due_date_text, due);

        assertEquals(longDate(due), text(R.id.due_date_text));
        assertEquals(longDate(due - 280 * DAY), text(R.id.last_period_text));
        assertEquals("Great! You are 25 weeks and 5 days along.", text(R.id.setup_message));

        activity.findViewById(R.id.continue_button).performClick();
        ShadowLooper.idleMainLooper();
        DocumentSnapshot user = read(doc("users", uid));
        assertEquals(due, user.get("udd"));
        assertEquals(due - 280 * DAY, user.get("umd"));
        // "un" must survive the save, and the staged flag plus a finishing activity show that the
        // flow moved on.
        assertEquals("Ann Lee", user.get("un"));
        assertTrue(appPrefs().getBoolean("user_staged", false));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBlankNameGreetsWithoutOne() {
        // A display name of only spaces yields a greeting with nothing after "Hi! ".
        signIn(account("8", "  ", null));
        activity = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        assertEquals("Hi! ", text(R.id.greeting_text));
    }

    @Test
    public void lastPeriodSetsDueDate280DaysLater() {
        // A last period 70 days ago is exactly 10 weeks and 0 days along, with the due date 280
        // days after it.
        long lastPeriod = dayFromToday(-70);
        pick(R.id.last_period_text, lastPeriod);

        assertEquals(longDate(lastPeriod), text(R.id.last_period_text));
        assertEquals(longDate(lastPeriod + 280 * DAY), text(R.id.due_date_text));
        assertEquals("Great! You are 10 weeks and 0 days along.", text(R.id.setup_message));
    }

    @Test
    public void dueDateMoreThan280DaysAwayShowsGoneMessage() {
        // 300 days ahead puts the derived last period 20 days in the future, which must replace
        // the progress text with the gone message.
        pick(R.id.due_date_text, dayFromToday(300));

        assertEquals(activity.getString(R.string.gone_msg), text(R.id.setup_message));
    }

    @Test
    public void continueWithoutDatesDoesNothing() {
        // Pressed with no dates chosen, Continue must write nothing, leave the staged flag false
        // and stay on this screen.
        activity.findViewById(R.id.continue_button).performClick();
        ShadowLooper.idleMainLooper();

        assertNull(read(doc("users", uid)).get("udd"));
        assertFalse(appPrefs().getBoolean("user_staged", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
