/*
 * Drives the weight tracker screen under Robolectric against Firestore, seeding data first and
 * then reading back what the screen shows and saves. Each test signs in as "u1" and writes a
 * profile under users/u1. It may add entries under weights/u1/ct keyed by their date, or switch
 * the unit preference to pounds. Only then does it call open, because the activity reads all of
 * this during setup. Dialogs are driven through their buttons, followed by an idle of the main
 * looper so posted work runs before the assertions. Dates are whole UTC days counted from START.
 */
package apps.healthcare.pregnancycompanion;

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
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.preference.PreferenceManager;

import app.pregnancy.callbacks.FilledLineChartRenderer;
import app.pregnancy.callbacks.BoundaryFillFormatter;

import apps.healthcare.pregnancycompanion.views.MyCircularProgressIndicator;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/** Weight tracker: profile and BMI, the edit dialog, the gain chart, adding and swiping entries. */
@RunWith(RobolectricTestRunner.class)
public class TrackersWeightTest {
    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86400000L;
    /**
     * Fixed once when the class loads and cut to UTC midnight, so an entry the screen saves for
     * today is expected under this key.
     */
    private static final long TODAY = utcMidnight(System.currentTimeMillis());
    /**
     * Ten whole weeks before TODAY, so an entry made today falls in week 10; the profile's due
     * date is START plus 280 days.
     */
    private static final long START = TODAY - 70 * DAY;

    private FirebaseFirestore db;

    /**
     * Runs before every test: the uid written to "signed_in_user" is the "u1" that every seeded
     * path below uses, and the same Firestore instance seeds and reads documents.
     */
    @Before
    public void signIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("signed_in_user", 0)
                .edit().putString("uid", "u1").commit();
        db = FirebaseFirestore.getInstance();
    }

    /**
     * Drops the time of day in UTC, so any moment of a UTC day maps to 00:00:00.000 of that day;
     * used for TODAY and to compare picker limits.
     */
    private static long utcMidnight(long millis) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Overwrites the profile with kg under "uwt", cm under "uwh", START under "umd" and START +
     * 280 days under "udd"; a weight of 0 leaves it incomplete, which opens the edit dialog.
     */
    private void profile(double kg, double cm) {
        Map<String, Object> p = new HashMap<>();
        p.put("un", "Ann");
        p.put("uwt", kg);
        p.put("uwh", cm);
        p.put("umd", START);
        p.put("udd", START + 280 * DAY);
        db.collection("users").document("u1").set(p, SetOptions.OVERWRITE);
    }

    /**
     * The document id is the date in milliseconds, so two entries on one day share a document; the
     * week is written as 0, yet the screen derives weeks from the date, as
     * weekOfAnEntryCountsWholeWeeksFromLastPeriod shows.
     */
    private void entry(long date, double kg) {
        Map<String, Object> e = new HashMap<>();
        e.put("date", date);
        e.put("week", 0L);
        e.put("weight", kg);
        db.collection("weights").document("u1").collection("ct").document("" + date).set(e, SetOptions.OVERWRITE);
    }

    /**
     * Puts "1" under "wunit" in the default shared preferences; with it the screen shows pounds
     * while documents still hold kilograms.
     */
    private void pounds() {
        RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(RuntimeEnvironment.getApplication()), 0)
                .edit().putString("wunit", "1").commit();
    }

    /**
     * setup() takes the activity through create, start and resume; the idle then runs the
     * callbacks posted by the loads, so the views hold the seeded data on return.
     */
    private static WeightTrackerActivity open() {
        WeightTrackerActivity activity = Robolectric.buildActivity(WeightTrackerActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String text(WeightTrackerActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Takes a slash path of two segments (collection/document) or four
     * (collection/document/subcollection/document); returns null when the document does not exist,
     * otherwise a map of just six fields, where those of the other document kind are null.
     */
    private Map<String, Object> stored(String path) {
        String[] p = path.split("/");
        DocumentSnapshot doc = p.length == 2 ? db.collection(p[0]).document(p[1]).get().getResult()
                : db.collection(p[0]).document(p[1]).collection(p[2]).document(p[3]).get().getResult();
        if (!doc.exists()) {
            return null;
        }
        Map<String, Object> m = new HashMap<>();
        for (String f : new String[]{"uwt", "uwh", "umd", "date", "week", "weight"}) {
            m.put(f, doc.get(f));
        }
        return m;
    }

    /** The ring's arc as drawn, in degrees: 360 is a full ring. */
    private static float arc(View ring) {
        // Only the first arc drawn on the shadow canvas is read.
        Canvas canvas = new Canvas();
        ring.draw(canvas);
        return shadowOf(canvas).getDrawnArc(0).sweepAngle;
    }

    private static LineChart chart(WeightTrackerActivity a) {
        return a.findViewById(R.id.chart);
    }

    /**
     * Set 0 is the lower edge of the gain band, set 1 the upper edge and set 2 the user's own
     * line; in the band sets index 40 is the value at term.
     */
    private static List<Entry> entries(WeightTrackerActivity a, int set) {
        return ((LineDataSet) chart(a).getData().getDataSets().get(set)).getEntries();
    }

    private static void setText(Dialog d, int id, String s) {
        ((TextView) d.findViewById(id)).setText(s);
    }

    /**
     * The idle lets the save and its listeners run before the test checks the dialog or the
     * documents.
     */
    private static void click(Dialog d, int which) {
        ((AlertDialog) d).getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * 60 / 1.65² = 60 / 2.7225 ≈ 22.04, shown rounded as "BMI 22" in the normal band; a complete
     * profile opens no dialog, so none is latest.
     */
    @Test
    public void profileShowsWeightHeightBmiAndBand() {
        profile(60, 165);
        WeightTrackerActivity a = open();
        assertEquals("60 kg", text(a, R.id.weight_text));
        assertEquals("165 cm", text(a, R.id.height_text));
        assertEquals("BMI 22", text(a, R.id.bmi_text));
        assertEquals("Normal", text(a, R.id.bmi_category_text));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void profileInPoundsWhenThatUnitIsChosen() {
        pounds();
        profile(60, 165);
        WeightTrackerActivity a = open();
        assertEquals("132.3 lbs", text(a, R.id.weight_text));
        assertEquals("162.6 lbs", text(a, R.id.expected_weight_text));
    }

    @Test
    public void obeseBmiPicksTheObeseGainBand() {
        profile(90, 165); // BMI 33.1
        WeightTrackerActivity a = open();
        assertEquals("Obese", text(a, R.id.bmi_category_text));
        // at term the band runs from 90 + 5 to 90 + 9 kg, the target is its middle
        assertEquals(95, entries(a, 0).get(40).getY(), 0.01);
        assertEquals(99, entries(a, 1).get(40).getY(), 0.01);
        assertEquals("97 kg", text(a, R.id.expected_weight_text));
    }

    @Test
    public void chartShowsBandOwnLineAndTargetWeight() {
        profile(60, 165);
        entry(START + 14 * DAY, 61.5);
        WeightTrackerActivity a = open();
        // The two band edges and the user's own line.
        assertEquals(3, chart(a).getData().getDataSets().size());
        assertTrue(chart(a).getRenderer() instanceof FilledLineChartRenderer);
        // The upper edge is filled, and its fill formatter holds data set 0, the lower edge, as
        // its boundary.
        LineDataSet high = (LineDataSet) chart(a).getData().getDataSets().get(1);
        assertTrue(high.isDrawFilledEnabled());
        assertTrue(((BoundaryFillFormatter) high.getFillFormatter()).dataSet == chart(a).getData().getDataSets().get(0));
        // own line: the start weight at week 0, then each entry at its week
        List<Entry> own = entries(a, 2);
        // The start weight at x 0, then the entry 14 days after START, which is week 2.
        assertEquals(2, own.size());
        assertEquals(2, own.get(1).getX(), 0);
        assertEquals(61.5, own.get(1).getY(), 0.01);
        // target at term: 60 + (11.5 + 16) / 2
        assertEquals("73.8 kg", text(a, R.id.expected_weight_text));
        MyCircularProgressIndicator ring = a.findViewById(R.id.weight_gain_progress);
        // Gain so far is 61.5 - 60 = 1.5 kg against a target gain of 13.75 kg, so the arc is 360 ×
        // 1.5 / 13.75 ≈ 39.27 degrees and the label reads 1.5 kg.
        assertEquals(360f * 1.5f / 13.75f, arc(ring), 0.01f);
        assertEquals("1.5 kg", ring.getText());
    }

    @Test
    public void incompleteProfileOpensEditDialog() {
        profile(0, 165);
        open();
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(d.isShowing());
        assertEquals("Weight (kg)", ((TextInputLayout) d.findViewById(R.id.weight_layout)).getHint().toString());
    }

    @Test
    public void editDialogChecksBoundsAndSavesKilograms() {
        profile(60, 165);
        WeightTrackerActivity a = open();
        // The weight card opens the edit dialog prefilled with the profile values.
        a.findViewById(R.id.weight_card).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("60", text(d.findViewById(android.R.id.content), R.id.weight_edit));
        assertEquals("165", text(d.findViewById(android.R.id.content), R.id.height_edit));

        // "." is rejected as no number; 19 and 201 kg are rejected too while 70 passes, so the
        // accepted weights lie between those two.
        setText(d, R.id.weight_edit, ".");
        click(d, DialogInterface.BUTTON_POSITIVE);
        assertEquals(a.getString(R.string.weight_error), ((TextInputLayout) d.findViewById(R.id.weight_layout)).getError());
        setText(d, R.id.weight_edit, "19");
        click(d, DialogInterface.BUTTON_POSITIVE);
        assertEquals(a.getString(R.string.weight_error), ((TextInputLayout) d.findViewById(R.id.weight_layout)).getError());
        setText(d, R.id.weight_edit, "201");
        click(d, DialogInterface.BUTTON_POSITIVE);
        assertTrue(d.isShowing());

        // With a valid weight the height is checked next: ".", 89 and 201 cm are refused.
        setText(d, R.id.weight_edit, "70");
        setText(d, R.id.height_edit, ".");
        click(d, DialogInterface.BUTTON_POSITIVE);
        assertEquals(a.getString(R.string.height_error), ((TextInputLayout) d.findViewById(R.id.height_layout)).getError());
        setText(d, R.id.height_edit, "89");
        click(d, DialogInterface.BUTTON_POSITIVE);
        assertEquals(a.getString(R.string.height_error), ((TextInputLayout) d.findViewById(R.id.height_layout)).getError());
        setText(d, R.id.height_edit, "201");
        click(d, DialogInterface.BUTTON_POSITIVE);
        assertTrue(d.isShowing());
        // While the dialog refuses, nothing is written: the stored weight is still the seeded 60.
        assertEquals(60.0, ((Number) stored("users/u1").get("uwt")).doubleValue(), 0);

        // 170 cm passes and the dialog closes. The profile is saved in kg and cm with "umd" kept
        // at START. The texts reload, and the lower band edge at term becomes 70 + 11.5 = 81.5.
        setText(d, R.id.height_edit, "170");
        click(d, DialogInterface.BUTTON_POSITIVE);
        assertFalse(d.isShowing());
        Map<String, Object> user = stored("users/u1");
        assertEquals(70.0, ((Number) user.get("uwt")).doubleValue(), 0.001);
        assertEquals(170.0, ((Number) user.get("uwh")).doubleValue(), 0.001);
        assertEquals(START, ((Number) user.get("umd")).longValue());
        assertEquals("70 kg", text(a, R.id.weight_text));
        assertEquals("170 cm", text(a, R.id.height_text));
        assertEquals(70 + 11.5, entries(a, 0).get(40).getY(), 0.01);
    }

    @Test
    public void editDialogInPoundsChecksPoundBoundsAndStoresKilograms() {
        pounds();
        profile(60, 165);
        WeightTrackerActivity a = open();
        // The height card opens the same dialog, its weight field in pounds: 60 × 2.205 = 132.3.
        a.findViewById(R.id.height_card).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("132.3", text(d.findViewById(android.R.id.content), R.id.weight_edit));
        setText(d, R.id.weight_edit, "44");
        click(d, DialogInterface.BUTTON_POSITIVE);
        assertEquals(a.getString(R.string.weight_error), ((TextInputLayout) d.findViewById(R.id.weight_layout)).getError());
        setText(d, R.id.weight_edit, "442");
        click(d, DialogInterface.BUTTON_POSITIVE);
        assertTrue(d.isShowing());
        assertEquals(60.0, a.weight, 0.001); // a rejected value in pounds does not become the weight
        setText(d, R.id.weight_edit, "150");
        click(d, DialogInterface.BUTTON_POSITIVE);
        assertFalse(d.isShowing());
        assertEquals(150 / 2.205, ((Number) stored("users/u1").get("uwt")).doubleValue(), 0.001);
        assertEquals("150 lbs", text(a, R.id.weight_text));
    }

    @Test
    public void addWeightEntrySavesWeekAndListsRows() {
        profile(60, 165);
        WeightTrackerActivity a = open();
        // The add button opens the entry dialog, whose hint follows the unit, kilograms here.
        a.findViewById(R.id.add_weight_fab).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        assertEquals("Weight (kg)", ((TextInputLayout) add.findViewById(R.id.awLayout)).getHint().toString());

        // the date picker runs from the last-period date to today
        add.findViewById(R.id.aw_date_layout).performClick();
        ShadowLooper.idleMainLooper();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        day.setTimeInMillis(START + 20 * DAY);
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(picker.getDatePicker().getMinDate());
        // The picker keeps its minimum in local time. Adding the zone and daylight offsets moves
        // it onto UTC before both sides are cut to midnight, so the check holds in any time zone.
        assertEquals(utcMidnight(START), utcMidnight(min.getTimeInMillis() + min.get(Calendar.ZONE_OFFSET) + min.get(Calendar.DST_OFFSET)));
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming the picker sets entryDate to that UTC day, START + 20 days.
        assertEquals(START + 20 * DAY, a.entryDate);

        // accepted: 10 kg below to 20 kg above the profile weight, as a plain number
        setText(add, R.id.aw_weight, "62,5");
        // "62,5" is refused because of its comma.
        click(add, DialogInterface.BUTTON_POSITIVE);
        assertEquals(a.getString(R.string.weight_entry_error), ((TextInputLayout) add.findViewById(R.id.awLayout)).getError());
        // 49.9 is just under 60 - 10, and 80.1 is just over 60 + 20.
        setText(add, R.id.aw_weight, "49.9");
        click(add, DialogInterface.BUTTON_POSITIVE);
        assertEquals(a.getString(R.string.weight_entry_error), ((TextInputLayout) add.findViewById(R.id.awLayout)).getError());
        setText(add, R.id.aw_weight, "80.1");
        click(add, DialogInterface.BUTTON_POSITIVE);
        assertTrue(add.isShowing());
        setText(add, R.id.aw_weight, "62");
        click(add, DialogInterface.BUTTON_POSITIVE);
        assertFalse(add.isShowing());
        // The entry's document id is its date; 20 days after START is 20 / 7 = 2 whole weeks.
        Map<String, Object> saved = stored("weights/u1/ct/" + (START + 20 * DAY));
        assertEquals(62.0, ((Number) saved.get("weight")).doubleValue(), 0);
        assertEquals(2L, ((Number) saved.get("week")).longValue());
        assertEquals(START + 20 * DAY, ((Number) saved.get("date")).longValue());

        // a second entry, today, shows the change from the row before
        a.findViewById(R.id.add_weight_fab).performClick();
        // The new dialog starts on TODAY, day 70 after START, which is week 10; its change is 63.5
        // - 62 = +1.5.
        add = ShadowDialog.getLatestDialog();
        setText(add, R.id.aw_weight, "63.5");
        click(add, DialogInterface.BUTTON_POSITIVE);
        RecyclerView list = a.findViewById(R.id.recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Week 10", text(row, R.id.wWeek));
        assertEquals("63.5 kg", text(row, R.id.wWeight));
        assertEquals("+1.5", text(row, R.id.wChange));
        assertEquals("Week 2", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.wWeek));
        // The own line now has three points: the start weight and the two entries.
        assertEquals(3, entries(a, 2).size());

        // the same day again overwrites that day's entry
        a.findViewById(R.id.add_weight_fab).performClick();
        add = ShadowDialog.getLatestDialog();
        setText(add, R.id.aw_weight, "64");
        click(add, DialogInterface.BUTTON_POSITIVE);
        // Saving 64 on TODAY replaces the document with id TODAY, so the list still holds two
        // rows.
        assertEquals(64.0, ((Number) stored("weights/u1/ct/" + TODAY).get("weight")).doubleValue(), 0);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void anEarlierEntryTakesItsPlaceInTheChart() {
        profile(60, 165);
        entry(START + 28 * DAY, 62);
        WeightTrackerActivity a = open();
        a.findViewById(R.id.add_weight_fab).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.aw_date_layout).performClick();
        ShadowLooper.idleMainLooper();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        day.setTimeInMillis(START + 14 * DAY);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        setText(add, R.id.aw_weight, "61");
        // read as the save hands it to the chart, before the stored history reloads it
        ((AlertDialog) add).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        List<Entry> own = entries(a, 2);
        assertEquals(3, own.size());
        assertEquals(2, own.get(1).getX(), 0);
        assertEquals(61, own.get(1).getY(), 0.01);
        assertEquals(4, own.get(2).getX(), 0);
    }

    @Test
    public void weekOfAnEntryCountsWholeWeeksFromLastPeriod() {
        profile(60, 165);
        entry(START - 3 * DAY, 60);
        entry(START + 6 * DAY, 60.5);
        entry(START + 7 * DAY, 61);
        entry(START + 27 * DAY, 62);
        WeightTrackerActivity a = open();
        assertEquals(0L, ((apps.healthcare.pregnancycompanion.models.WeightEntry) a.history.get(0)).getWeek());
        assertEquals(0L, ((apps.healthcare.pregnancycompanion.models.WeightEntry) a.history.get(1)).getWeek());
        assertEquals(1L, ((apps.healthcare.pregnancycompanion.models.WeightEntry) a.history.get(2)).getWeek());
        assertEquals(3L, ((apps.healthcare.pregnancycompanion.models.WeightEntry) a.history.get(3)).getWeek());
    }

    @Test
    public void entriesShowInPoundsWithTheScreen() {
        pounds();
        profile(60, 165);
        entry(START + 14 * DAY, 62);
        WeightTrackerActivity a = open();
        RecyclerView list = a.findViewById(R.id.recycler);
        assertEquals("136.7 lbs", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.wWeight));
    }

    @Test
    public void swipingARowDeletesEntryChartPointAndDocument() {
        profile(60, 165);
        entry(START + 14 * DAY, 61);
        entry(START + 28 * DAY, 62);
        WeightTrackerActivity a = open();
        RecyclerView list = a.findViewById(R.id.recycler);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        swipe(list, row);
        assertEquals(1, list.getAdapter().getItemCount());
        assertNull(stored("weights/u1/ct/" + (START + 14 * DAY)));
        assertNotNull(stored("weights/u1/ct/" + (START + 28 * DAY)));
        List<Entry> own = entries(a, 2);
        assertEquals(2, own.size());
        assertEquals(62, own.get(1).getY(), 0.01);
        // the row left on top shows no change: there is no row before it
        assertEquals("", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.wChange));

        // the last row too: nothing is left but the start point
        swipe(list, list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(1, entries(a, 2).size());
        assertEquals(0, entries(a, 2).get(0).getX(), 0);
        assertEquals(60, entries(a, 2).get(0).getY(), 0.01);
        assertNull(stored("weights/u1/ct/" + (START + 28 * DAY)));
    }

    /**
     * Fakes a drag across the row's vertical middle. It goes down at x 20, makes ten moves each a
     * tenth of the list width further right over 100 ms, then lifts a full width past the start.
     * The idle runs the posted swipe handling.
     */
    private static void swipe(RecyclerView list, View row) {
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 20 + i * list.getWidth() / 10f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 20 + list.getWidth(), y, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void infoMenuOpensGainDialog() {
        profile(60, 165);
        WeightTrackerActivity a = open();
        org.robolectric.Shadows.shadowOf(a).clickMenuItem(R.id.info);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(a.getString(R.string.weight_info_message), ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        click(d, DialogInterface.BUTTON_POSITIVE);
        assertFalse(d.isShowing());
    }
}
