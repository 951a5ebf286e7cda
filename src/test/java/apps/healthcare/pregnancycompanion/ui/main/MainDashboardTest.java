/*
 * Drives the main dashboard under Robolectric. Each test signs in, seeds the week documents and
 * writes a user whose last-period date lies a chosen number of days back, then starts the main
 * activity. Assertions read the binding's texts, the ring's drawn arc, image resource ids, the
 * stored user document and the intents the activity starts. Date pickers are opened through their
 * trigger views and answered in UTC days. Work the screen publishes from worker threads is awaited
 * by idling the main looper in a loop.
 */
package apps.healthcare.pregnancycompanion.ui.main;

import static apps.healthcare.pregnancycompanion.ui.main.MainScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.ui.binding.DashboardBinding;

import apps.healthcare.pregnancycompanion.ArticleActivity;
import apps.healthcare.pregnancycompanion.BreatheActivity;
import apps.healthcare.pregnancycompanion.CommunityActivity;
import apps.healthcare.pregnancycompanion.DailyTipsActivity;
import apps.healthcare.pregnancycompanion.KickCounterActivity;
import apps.healthcare.pregnancycompanion.NotificationActivity;
import apps.healthcare.pregnancycompanion.PostActivity;
import apps.healthcare.pregnancycompanion.ProfileActivity;
import apps.healthcare.pregnancycompanion.PurchaseActivity;
import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.SetUpActivity;
import apps.healthcare.pregnancycompanion.SettingsActivity;
import apps.healthcare.pregnancycompanion.WeightTrackerActivity;
import apps.healthcare.pregnancycompanion.YogaActivity;
import apps.healthcare.pregnancycompanion.ArticleListActivity;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import androidx.preference.PreferenceManager;

import com.google.firebase.firestore.DocumentSnapshot;
/** The dashboard: week progress, browsing, dates, chips, quick launch, drawer and back. */
@RunWith(RobolectricTestRunner.class)
public class MainDashboardTest {
    /**
     * Sign-in and the week data must exist before any activity starts, since the dashboard reads
     * both while it sets up.
     */
    @Before
    public void setUp() {
        signIn();
        seedWeeks();
    }

    /**
     * The due date is the last-period date plus 280 days, so daysAgo is the day of pregnancy
     * shown; 143 gives 20 weeks and 3 days.
     */
    private static MainActivity startAtDay(int daysAgo) {
        long umd = lmpDaysAgo(daysAgo);
        seedUser(umd, umd + 280 * DAY);
        return startMain();
    }

    /** The ring's arc as drawn, in degrees: 360 is a full ring. */
    private static float arc(View ring) {
        Canvas canvas = new Canvas();
        ring.draw(canvas);
        return shadowOf(canvas).getDrawnArc(0).sweepAngle;
    }

    /**
     * The activity class of the next started intent, or null when nothing was started.
     */
    private static Class<?> opened(MainActivity a) {
        Intent next = started(a);
        return next == null ? null : classOf(next);
    }

    /**
     * Loading the named class lets tests compare it with activity classes directly; an unknown
     * name fails the test.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the clickable view that holds the shown text. */
    private static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        // Climbs from the matching text view to its nearest clickable ancestor, so a click set on
        // a row's container is reached from its label.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /**
     * Depth-first search returning the first TextView whose text equals the given string, or null
     * when none does.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsWeekProgressFromTheUserDates() {
        DashboardBinding b = startAtDay(143).getBinding();
        assertEquals("Your pregnancy this week", text(b.weekText));
        assertEquals("20 weeks and 3 days pregnant", text(b.firstPregText));
        assertEquals("137 days left", text(b.secondPregText));
        assertEquals("21 weeks", text(b.tileText));
        assertEquals("Trimester 2", text(b.firstArticlesText));
        assertEquals("220.5 g", text(b.footnoteText));
        assertEquals("26.25 cm", text(b.infoText));
        assertEquals(360f * 143 / 280, arc(b.progressWeek), 0.01f);
        assertEquals(View.GONE, b.missingDatesView.getVisibility());
        assertEquals(View.VISIBLE, b.babyImage.getVisibility());
        assertEquals(View.GONE, b.nextButton.getVisibility());
        assertEquals(0.525f, b.weeksSlider.getPosition(), 0.0001f);
        assertTrue(text(b.startDateText).length() > 0 && text(b.dueDateText).length() > 0);
    }

    @Test
    public void headingAndSummaryFollowTheWeekBand() {
        DashboardBinding b = startAtDay(30).getBinding();
        assertEquals("Time for a pregnancy test", text(b.weekText));
        assertEquals("4 weeks and 2 days since your last period", text(b.firstPregText));
    }

    @Test
    public void earlyWeeksUseTheSinceLastPeriodWording() {
        DashboardBinding b = startAtDay(10).getBinding();
        assertEquals("Getting ready", text(b.weekText));
        assertEquals("1 week and 3 days since your last period", text(b.firstPregText));
        assertEquals("270 days left", text(b.secondPregText));
    }

    @Test
    public void thePictureFollowsTheDisplayedWeek() {
        DashboardBinding b = startAtDay(10).getBinding();
        assertEquals(R.drawable.week_image_early, shadowOf(b.arrowImage.getDrawable()).getCreatedFromResId());
        b.badgeImage.performClick();
        b.badgeImage.performClick();
        assertEquals(R.drawable.week_image_test, shadowOf(b.arrowImage.getDrawable()).getCreatedFromResId());
        b.badgeImage.performClick();
        assertEquals(R.drawable.week_image, shadowOf(b.arrowImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pastTheDueDateTheRingStaysFullAndNoDaysAreLeft() {
        DashboardBinding b = startAtDay(290).getBinding();
        assertEquals("Your baby is due", text(b.weekText));
        assertEquals("41 weeks and 3 days pregnant", text(b.firstPregText));
        assertEquals("0 days left", text(b.secondPregText));
        assertEquals("40 weeks", text(b.tileText));
        assertEquals(360f, arc(b.progressWeek), 0);
        assertEquals(R.drawable.week_image, shadowOf(b.arrowImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aMissingDateShowsTheMissingDatesView() {
        seedUser(lmpDaysAgo(100), 0L);
        DashboardBinding b = startMain().getBinding();
        assertEquals(View.VISIBLE, b.missingDatesView.getVisibility());
    }

    @Test
    public void browsesWeeksAndComesBackToTheCurrentOne() {
        MainActivity a = startAtDay(143);
        DashboardBinding b = a.getBinding();
        b.menuBtnMain.performClick();
        b.menuBtnMain.performClick();
        idle();
        assertEquals("19 weeks", text(b.tileText));
        assertEquals(View.VISIBLE, b.nextButton.getVisibility());
        assertEquals(View.GONE, b.babyImage.getVisibility());
        b.badgeImage.performClick();
        assertEquals("20 weeks", text(b.tileText));
        b.nextButton.performClick();
        idle();
        assertEquals("21 weeks", text(b.tileText));
        assertEquals(View.GONE, b.nextButton.getVisibility());
        assertEquals(View.VISIBLE, b.babyImage.getVisibility());
    }

    @Test
    public void theArrowsStopAtTheFirstAndLastWeek() {
        MainActivity a = startAtDay(3);
        a.getBinding().menuBtnMain.performClick();
        assertEquals("1 week", text(a.getBinding().tileText));
        for (int i = 0; i < 45; i++) {
            a.getBinding().badgeImage.performClick();
        }
        assertEquals("40 weeks", text(a.getBinding().tileText));
    }

    @Test
    public void releasingTheSliderSelectsTheWeekOfItsBubble() {
        MainActivity a = startAtDay(143);
        DashboardBinding b = a.getBinding();
        assertEquals("1", b.weeksSlider.getStartText());
        assertEquals("40", b.weeksSlider.getEndText());
        b.weeksSlider.setPosition(0.8f);
        assertEquals("32", b.weeksSlider.getBubbleText());
        b.weeksSlider.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
        assertEquals("32 weeks", text(b.tileText));
        assertEquals(View.VISIBLE, b.nextButton.getVisibility());
    }

    @Test
    public void thePictureOpensTheWeekStory() {
        MainActivity a = startAtDay(143);
        a.getBinding().arrowImage.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View content = dialog.getWindow().getDecorView();
        assertEquals("Week 21", text(content.findViewById(R.id.story_week_chip)));
        assertEquals("Story of week 21", text(content.findViewById(R.id.story_text)));
    }

    /**
     * The opener shows a picker fragment tagged "MATERIAL_DATE_PICKER"; the dialog returned is the
     * latest one shown, read as a platform DatePickerDialog.
     */
    private static DatePickerDialog pick(MainActivity a, View opener) {
        opener.performClick();
        idle();
        DialogFragment picker = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("MATERIAL_DATE_PICKER");
        assertNotNull(picker);
        return (DatePickerDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * clear() zeroes the time fields before the date is set, so 00:01 and 23:59 UTC of one day
     * give the same value.
     */
    private static long utcDay(long millis) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(millis);
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        day.clear();
        day.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        return day.getTimeInMillis();
    }

    /**
     * Sets the picker to the year, month and day of the given UTC moment and confirms; the idle
     * runs the screen's save.
     */
    private static void choose(DatePickerDialog dialog, long utcMillis) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(utcMillis);
        dialog.getDatePicker().updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void settingTheLastPeriodStoresBothDatesAndRefreshes() {
        MainActivity a = startAtDay(143);
        long lmp = utcDay(System.currentTimeMillis() - 70 * DAY);
        DatePickerDialog dialog = pick(a, a.getBinding().info);
        assertEquals(utcDay(System.currentTimeMillis() - 280 * DAY), dialog.getDatePicker().getMinDate(), DAY);
        assertEquals(utcDay(System.currentTimeMillis()), dialog.getDatePicker().getMaxDate(), DAY);
        choose(dialog, lmp);
        DocumentSnapshot user = doc("users", UID);
        assertEquals(lmp, ((Number) user.get("umd")).longValue());
        assertEquals(lmp + 280 * DAY, ((Number) user.get("udd")).longValue(), 3600000L);
        assertEquals("https://invite.example/ann", user.get("ul"));
        assertEquals("11 weeks", text(a.getBinding().tileText));
    }

    @Test
    public void theDueDateIsPickedBetween250And310DaysAfterTheLastPeriod() {
        MainActivity a = startAtDay(143);
        long umd = ((Number) doc("users", UID).get("umd")).longValue();
        DatePickerDialog dialog = pick(a, a.getBinding().detailCard);
        DatePicker picker = dialog.getDatePicker();
        assertEquals(utcDay(umd + 250 * DAY), picker.getMinDate(), DAY);
        assertEquals(utcDay(umd + 310 * DAY), picker.getMaxDate(), DAY);
        long due = utcDay(umd + 300 * DAY);
        choose(dialog, due);
        DocumentSnapshot user = doc("users", UID);
        assertEquals(due, ((Number) user.get("udd")).longValue());
        assertEquals(umd, ((Number) user.get("umd")).longValue());
    }

    @Test
    public void theChipsOfTheWeekOpenItsPosts() {
        MainActivity a = startAtDay(143);
        waitForFilter(a);
        View chips = a.getBinding().secondBaseRecycler;
        assertEquals(java.util.Arrays.asList("Baby", "Health"), texts(chips));
        clickText(chips, "Health");
        Intent post = started(a);
        assertEquals(PostActivity.class, classOf(post));
        assertEquals(21, post.getIntExtra("wk", 0));
        assertEquals("https://posts.example/21/health", post.getStringExtra("url"));
        assertEquals("Health", post.getStringExtra("type"));
    }

    @Test
    public void aWeekWithoutPostsShowsNoChipsAndTheNextWeekShowsItsOwn() {
        put("weeks", "w21", map("wk", 21, "tr", "t", "weight", 1.0, "length", 1.0));
        MainActivity a = startAtDay(143);
        waitForFilter(a);
        assertTrue(texts(a.getBinding().secondBaseRecycler).isEmpty());
        a.getBinding().badgeImage.performClick();
        waitForFilter(a);
        assertEquals(java.util.Arrays.asList("Baby", "Health"), texts(a.getBinding().secondBaseRecycler));
    }

    /** The chip filter publishes from its worker thread through the main looper. */
    private static void waitForFilter(MainActivity a) {
        // Fifty rounds of a 20 ms sleep and an idle give the worker about a second; the final
        // layout lets the recycler bind what was published.
        for (int i = 0; i < 50; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        layout(a);
    }

    @Test
    public void quickLaunchButtonsOpenTheirScreens() {
        MainActivity a = startAtDay(143);
        DashboardBinding b = a.getBinding();
        View[] buttons = {b.tip, b.subTileLayout, b.optionButton, b.actionButton, b.headerLayout, b.facts, b.shareImage, b.helpButton};
        Class<?>[] screens = {DailyTipsActivity.class, YogaActivity.class, WeightTrackerActivity.class, BreatheActivity.class,
                ArticleListActivity.class, CommunityActivity.class, PurchaseActivity.class, SetUpActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals(screens[i], opened(a));
        }
        b.tip.performClick();
        assertEquals(143, started(a).getIntExtra("day", 0));
    }

    @Test
    public void theDrawerShowsTheUserAndOpensItsScreens() throws Exception {
        java.io.File photo = new java.io.File(app().getCacheDir(), "ann.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(7, 5, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        app().getSharedPreferences("signed_in_user", 0).edit()
                .putString("photo", android.net.Uri.fromFile(photo).toString()).commit();
        MainActivity a = startAtDay(143);
        View nav = a.getBinding().nvViewMain;
        android.graphics.drawable.Drawable avatar = ((android.widget.ImageView) nav.findViewById(R.id.ui)).getDrawable();
        assertEquals(7, avatar.getIntrinsicWidth());
        assertEquals("Ann Lee", text(nav.findViewById(R.id.un)));
        assertEquals("ann@example.com", text(nav.findViewById(R.id.ue)));
        assertEquals(View.GONE, nav.findViewById(R.id.premium_badge).getVisibility());
        clickText(nav, "Kick Counter");
        assertEquals(KickCounterActivity.class, opened(a));
        clickText(nav, "Settings");
        assertEquals(SettingsActivity.class, opened(a));
        clickText(nav, "Go Premium");
        assertEquals(PurchaseActivity.class, opened(a));
        nav.findViewById(R.id.profile_layout).performClick();
        assertEquals(ProfileActivity.class, opened(a));
    }

    @Test
    public void theToolbarBadgeOpensTheNotifications() {
        MainActivity a = startAtDay(143);
        View badge = a.findViewById(R.id.notification_badge);
        ((View) badge.getParent()).performClick();
        assertEquals(NotificationActivity.class, opened(a));
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        MainActivity a = startAtDay(143);
        a.getBinding().drawer.openDrawer(a.getBinding().nvViewMain);
        a.onBackPressed();
        idle();
        assertFalse(a.getBinding().drawer.isDrawerOpen(a.getBinding().nvViewMain));
        assertFalse(a.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backAsksForARatingWhoseAnswersOpenTheStoreOrLeave() {
        MainActivity a = startAtDay(143);
        a.onBackPressed();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = started(a);
        assertEquals("market://details?id=apps.healthcare.pregnancycompanion", store.getDataString());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app()).getBoolean("review", false));
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void theRatingDialogsNegativeAnswerFinishes() {
        MainActivity a = startAtDay(143);
        a.onBackPressed();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(a.isFinishing());
    }
}
