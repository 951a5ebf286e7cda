/*
 * Drives KickCounterActivity against Firestore documents under kicks/u1/history. The undo button
 * starts a session and the moved button logs kicks. The chart button stops the session and saves
 * one document with its start time, kick count and elapsed seconds. Each test signs in as "u1"
 * first, so the screen reads and writes that user's history. Some tests seed sessions before
 * opening the screen. Looper time is advanced with idleFor so the timer and the kick times can be
 * checked to the second.
 */
package apps.healthcare.pregnancycompanion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apps.healthcare.pregnancycompanion.views.MyCircularProgressIndicator;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Kick counter: a session (start, kicks, stop and save), the saved history and deleting from it. */
@RunWith(RobolectricTestRunner.class)
public class TrackersKickTest {
    /**
     * Set in signIn, so session and saved work on the same store the activity uses.
     */
    private FirebaseFirestore db;

    @Before
    public void signIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("signed_in_user", 0)
                .edit().putString("uid", "u1").commit();
        db = FirebaseFirestore.getInstance();
    }

    /**
     * Adds a history document with a start time in milliseconds, a kick count and elapsed seconds;
     * an elapsed of 125 is shown as "2m 5s".
     */
    private void session(long time, int count, long elapsed) {
        Map<String, Object> s = new HashMap<>();
        s.put("time", time);
        s.put("count", count);
        s.put("elapsed", elapsed);
        db.collection("kicks").document("u1").collection("history").add(s);
    }

    private QuerySnapshot saved() {
        // The result is read without waiting, so the task must already be complete when get()
        // returns.
        return (QuerySnapshot) db.collection("kicks").document("u1").collection("history").get().getResult();
    }

    private static KickCounterActivity open() {
        KickCounterActivity activity = Robolectric.buildActivity(KickCounterActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The ring's arc as drawn, in degrees: 360 is a full ring. */
    private static float arc(View ring) {
        // Draws the ring onto a shadow canvas and reads the sweep of the first arc drawn, so the
        // check covers what onDraw paints.
        Canvas canvas = new Canvas();
        ring.draw(canvas);
        return shadowOf(canvas).getDrawnArc(0).sweepAngle;
    }

    private static void tap(KickCounterActivity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void sessionCountsKicksWithTimesAndSavesOnStop() {
        KickCounterActivity a = open();
        assertEquals(View.GONE, a.findViewById(R.id.content_layout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.first_text_view).getVisibility());
        long start = System.currentTimeMillis();

        tap(a, R.id.undo_button);
        assertEquals(View.VISIBLE, a.findViewById(R.id.content_layout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.view_chart_button).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.undo_button).getVisibility());
        // The start label is sessionStartTime formatted as "hh:mm a" in the US locale.
        assertEquals(new SimpleDateFormat("hh:mm a", Locale.US).format(a.sessionStartTime), text(a.getWindow().getDecorView(), R.id.first_text_view_2));

        // 65.5 s of looper time shows as "01:05", so the timer drops partial seconds.
        shadowOf(a.getMainLooper()).idleFor(Duration.ofMillis(65500));
        assertEquals("01:05", text(a.getWindow().getDecorView(), R.id.timer_view));
        tap(a, R.id.i_moved_button);
        // Five more seconds pass, so the first kick is logged at "01:05" and the next two at
        // "01:10".
        shadowOf(a.getMainLooper()).idleFor(Duration.ofSeconds(5));
        tap(a, R.id.i_moved_button);
        tap(a, R.id.i_moved_button);
        assertEquals("3 kicks", text(a.getWindow().getDecorView(), R.id.instruction_textview));
        MyCircularProgressIndicator ring = a.findViewById(R.id.progress_indicator);
        // The target is 15 kicks: 3 of 15 sweeps 360 × 3 / 15 = 72 degrees.
        assertEquals(360f * 3 / 15, arc(ring), 0.01f);
        RecyclerView times = a.findViewById(R.id.session_recycler_view);
        assertEquals(3, times.getAdapter().getItemCount());
        assertEquals("01:05", a.sessionTimes.get(0));
        assertEquals("01:10", a.sessionTimes.get(2));

        // The chart button ends the session, hides the counter, shows the undo button again and
        // saves one document.
        tap(a, R.id.view_chart_button);
        assertEquals(View.GONE, a.findViewById(R.id.content_layout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.undo_button).getVisibility());
        assertEquals(1, saved().size());
        DocumentSnapshot doc = saved().getDocuments().get(0);
        assertEquals(3L, ((Number) doc.get("count")).longValue());
        // Elapsed is stored in seconds: the 65.5 + 5 seconds of looper time are saved as 70.
        assertEquals(70L, ((Number) doc.get("elapsed")).longValue());
        assertTrue(((Number) doc.get("time")).longValue() >= start);

        RecyclerView history = a.findViewById(R.id.history_list);
        assertEquals(1, history.getAdapter().getItemCount());
        View row = history.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("3", text(row, R.id.count));
        // 70 seconds is formatted as "1m 10s"; the seconds are not zero-padded.
        assertEquals("1m 10s", text(row, R.id.elapsed));
        assertEquals(View.GONE, a.findViewById(R.id.first_text_view).getVisibility());
        // The kick count returns to 0 once the session is saved.
        assertEquals(0, a.kickCount);
    }

    @Test
    public void kicksCountOnlyWhileASessionRunsAndTheRingGrowsPastTarget() {
        KickCounterActivity a = open();
        tap(a, R.id.i_moved_button);
        // A kick before any session has started is ignored.
        assertEquals(0, a.kickCount);
        tap(a, R.id.undo_button);
        for (int i = 0; i < 16; i++) {
            tap(a, R.id.i_moved_button);
        }
        assertEquals("16 kicks", text(a.getWindow().getDecorView(), R.id.instruction_textview));
        MyCircularProgressIndicator ring = a.findViewById(R.id.progress_indicator);
        // 16 kicks against a 15-kick target: the arc stops at a full 360 degrees.
        assertEquals(360f, arc(ring), 0);
        tap(a, R.id.view_chart_button);
        tap(a, R.id.i_moved_button);
        assertEquals(0, a.kickCount);
        // After the stop, kicks are ignored again and the ring is cleared to 0 degrees.
        assertEquals(0f, arc(ring), 0);
    }

    @Test
    public void historyListsSavedSessionsByTime() {
        long first = 1700000000000L;
        // The later session is seeded first, yet position 0 must show the earlier one (8 kicks, 59
        // s), so the list is ordered by time, earliest first.
        session(first + 3600000L, 12, 125);
        session(first, 8, 59);
        KickCounterActivity a = open();
        RecyclerView history = a.findViewById(R.id.history_list);
        assertEquals(2, history.getAdapter().getItemCount());
        View row = history.findViewHolderForAdapterPosition(0).itemView;
        // The row shows the date as "dd MMM" and the time as "hh:mm a", in the US locale.
        assertEquals(new SimpleDateFormat("dd MMM", Locale.US).format(first), text(row, R.id.date));
        assertEquals(new SimpleDateFormat("hh:mm a", Locale.US).format(first), text(row, R.id.time));
        assertEquals("0m 59s", text(row, R.id.elapsed));
        assertEquals("8", text(row, R.id.count));
        assertEquals("2m 5s", text(history.findViewHolderForAdapterPosition(1).itemView, R.id.elapsed));
        // While any history exists, the first-use text stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.first_text_view).getVisibility());
    }

    @Test
    public void deletingASessionFromItsRowMenu() {
        session(1700000000000L, 8, 59);
        KickCounterActivity a = open();
        RecyclerView history = a.findViewById(R.id.history_list);
        // Each row's options button opens a popup that holds the delete entry.
        history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.options).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(popup);
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.delete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Delete does not act at once: it first shows a confirm dialog with the message_delete
        // text.
        assertEquals(a.getString(R.string.message_delete), ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());

        // "No" keeps it
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, saved().size());

        history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.options).performClick();
        popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.delete));
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming removes the document from Firestore and the row from the list, and with the
        // history empty the first-use text shows again.
        assertTrue(saved().isEmpty());
        assertEquals(0, history.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.first_text_view).getVisibility());
        assertFalse(confirm.isShowing());
    }
}
