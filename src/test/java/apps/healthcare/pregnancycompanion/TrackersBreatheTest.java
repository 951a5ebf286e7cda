/*
 * Drives BreatheActivity. A length menu or a slider dialog sets config.minutes, and two icons
 * toggle config.sound and config.vibration, each with a matching drawable and tint. Tapping the
 * circle runs a timed session that back, a pause or the session's own countdown ends. Menu and
 * dialog choices go through Robolectric shadows, and the main looper is drained after each so the
 * UI updates apply.
 */
package apps.healthcare.pregnancycompanion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

/** Breathing exercise: session length, sound and vibration toggles, a session and its end. */
@RunWith(RobolectricTestRunner.class)
public class TrackersBreatheTest {
    private static BreatheActivity open() {
        BreatheActivity activity = Robolectric.buildActivity(BreatheActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String text(BreatheActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Fires the popup's click listener with the given item, as a tap on that entry would.
     */
    private static void chooseLength(BreatheActivity a, int item) {
        a.findViewById(R.id.duration_button).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void lengthMenuSetsTwoFiveOrTenMinutes() {
        BreatheActivity a = open();
        chooseLength(a, R.id.length_5);
        assertEquals("5 min", text(a, R.id.duration_button));
        chooseLength(a, R.id.length_10);
        assertEquals("10 min", text(a, R.id.duration_button));
        chooseLength(a, R.id.length_2);
        assertEquals("2 min", text(a, R.id.duration_button));
        // Both the label and config.minutes follow the last choice, so after 5 and 10 the final
        // pick of 2 wins.
        assertEquals(2, a.config.minutes);
    }

    @Test
    public void customLengthComesFromTheSlider() {
        BreatheActivity a = open();
        chooseLength(a, R.id.custom);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Slider slider = dialog.findViewById(R.id.custom_slider);
        // The slider opens at the current length, 2 minutes by default.
        assertEquals(2f, slider.getValue(), 0);
        slider.setValue(7f);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("7 min", text(a, R.id.duration_button));
        assertEquals(7, a.config.minutes);
    }

    @Test
    public void soundAndVibrationToggleIconTintAndFeedback() {
        BreatheActivity a = open();
        ImageView sound = a.findViewById(R.id.sound_toggle);
        ImageView vibration = a.findViewById(R.id.vibration_toggle);
        // Enabled icons are tinted white and disabled ones white_disabled; both toggles start on,
        // so the first click turns each one off.
        int on = a.getColor(R.color.white);
        int off = a.getColor(R.color.white_disabled);

        sound.performClick();
        assertFalse(a.config.sound);
        assertEquals(R.drawable.ic_sound_off, shadowOf(sound.getDrawable()).getCreatedFromResId());
        assertEquals(off, sound.getImageTintList().getDefaultColor());
        sound.performClick();
        assertTrue(a.config.sound);
        assertEquals(R.drawable.ic_sound_on, shadowOf(sound.getDrawable()).getCreatedFromResId());
        assertEquals(on, sound.getImageTintList().getDefaultColor());

        vibration.performClick();
        assertFalse(a.config.vibration);
        assertEquals(R.drawable.ic_vibration_off, shadowOf(vibration.getDrawable()).getCreatedFromResId());
        assertEquals(off, vibration.getImageTintList().getDefaultColor());
        vibration.performClick();
        assertTrue(a.config.vibration);
        assertEquals(R.drawable.ic_vibration_on, shadowOf(vibration.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void sessionLoopsInhaleExhaleUntilTheCountdownEndsIt() {
        BreatheActivity a = open();
        List<String> status = new ArrayList<>();
        ((TextView) a.findViewById(R.id.breath_status)).addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) { status.add(s.toString()); }
        });
        View circle = a.findViewById(R.id.breath_circle);
        // Uptime taken before the session; the difference afterwards shows how long the run
        // lasted.
        long started = android.os.SystemClock.uptimeMillis();
        circle.performClick();
        assertTrue(a.isRunning);
        assertEquals(View.VISIBLE, a.findViewById(R.id.chronometer).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.breath_options).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.breath_intro).getVisibility());
        // A second tap while running does not stop the session: the timing check below shows it
        // still ran for the full countdown.
        circle.performClick();

        // the looper runs the animation frames until the 2-minute countdown stops the session
        ShadowLooper.idleMainLooper();
        assertFalse(a.isRunning);
        long ran = android.os.SystemClock.uptimeMillis() - started;
        // Between 120 and 125 seconds: the 2-minute countdown ended the session, with a few
        // seconds allowed for the closing steps.
        assertTrue(ran >= 120000 && ran < 125000);
        assertEquals("Get ready", status.get(0));
        // 1 s fade, then 10 s cycles: twelve inhale/exhale pairs fit in two minutes
        assertEquals(25, status.size());
        // Index 0 is "Get ready"; after it, odd indexes must be inhale and even ones exhale, 24
        // alternating entries in all.
        for (int i = 1; i < status.size(); i++) {
            assertEquals(i % 2 == 1 ? "Breathe in" : "Breathe out", status.get(i));
        }
        assertEquals(View.GONE, a.findViewById(R.id.chronometer).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.breath_status).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.breath_options).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.breath_intro).getVisibility());
        // The circle's scale returns to 1 when the session ends.
        assertEquals(1f, circle.getScaleX(), 0.01);
    }

    @Test
    public void backStopsARunningSessionAndStaysThenLeaves() {
        BreatheActivity a = open();
        a.findViewById(R.id.breath_circle).performClick();
        // The first back only stops the running session and keeps the screen; a second back, with
        // nothing running, leaves.
        a.onBackPressed();
        assertFalse(a.isRunning);
        assertFalse(a.isFinishing());
        assertEquals(View.VISIBLE, a.findViewById(R.id.breath_options).getVisibility());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void leavingTheScreenStopsTheSession() {
        ActivityController<BreatheActivity> controller = Robolectric.buildActivity(BreatheActivity.class).setup();
        BreatheActivity a = controller.get();
        chooseLength(a, R.id.length_5);
        a.findViewById(R.id.breath_circle).performClick();
        // No looper drain runs between the tap and pause(), so it is the pause, not the countdown,
        // that stops the session.
        controller.pause();
        assertFalse(a.isRunning);
        assertEquals(View.GONE, a.findViewById(R.id.chronometer).getVisibility());
    }
}
