/*
 * Checks the notifications screen under Robolectric. Each test signs in and seeds notes into the
 * signed-in user's "nt" collection at times counted back from noon today. It opens the activity
 * with the main looper idled and the list laid out. The list is then read back as the first text
 * of each visible child, which gives day headers and note titles in order. Paging,
 * pull-to-refresh, row expansion with its link, and the empty case are checked against those rows
 * and the activity's binding.
 */
package apps.healthcare.pregnancycompanion;

import static apps.healthcare.pregnancycompanion.ui.main.MainScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.preference.PreferenceManager;

/** The notifications screen: pages of notes with day headers, refresh, rows and links. */
@RunWith(RobolectricTestRunner.class)
public class MainNotificationsTest {
    /**
     * One hour in milliseconds; each seeded note is five of these older than the one before.
     */
    private static final long HOUR = 3600000L;
    private long base;

    @Before
    public void setUp() {
        signIn();
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 0);
        // Noon as the base puts notes 0 to 2, at 12:00, 07:00 and 02:00, on today, so later notes
        // step into earlier days predictably.
        base = noon.getTimeInMillis();
    }

    /** Note n, sent n hours before noon today; every fifth is a general note without a link. */
    private void seedNotes(int count) {
        for (int n = 0; n < count; n++) {
            // Titles carry bold markup, yet the tests expect the plain "Note n" in the rows. Notes
            // 0, 5 and 10 are GENERAL, the rest ARTICLE with a link.
            put("notifications/" + UID + "/nt", "n" + n, map("time", base - n * 5 * HOUR, "title", "<b>Note " + n + "</b>",
                    "body", "Body of note " + n + " that is long enough to need more than two lines when shown",
                    "type", n % 5 == 0 ? "GENERAL" : "ARTICLE", "link", "https://notes.example/" + n));
        }
    }

    private static String day(long time) {
        // Formats a time as the day headers are expected to read: two-digit day, English short
        // month, four-digit year.
        Calendar c = Calendar.getInstance(Locale.ENGLISH);
        c.setTimeInMillis(time);
        return DateFormat.format("dd MMM yyyy", c).toString();
    }

    private static NotificationActivity open() {
        NotificationActivity a = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        idle();
        layout(a, 700);
        return a;
    }

    /** Titles of the note rows and the day headers, in list order. */
    private static List<String> rows(NotificationActivity a) {
        List<String> out = new java.util.ArrayList<>();
        ViewGroup list = a.binding.recycler;
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = texts(list.getChildAt(i));
            // Children with no text add nothing.
            if (!texts.isEmpty()) {
                out.add(texts.get(0));
            }
        }
        return out;
    }

    @Test
    public void showsTheNewestTenWithDayHeadersAndClearsTheUnreadCount() {
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putInt("note_count", 4).commit();
        // Twelve notes, newest first, give a ten-note first page. Notes 0 to 2 fall today, 3 to 7
        // yesterday, and 8 and 9 the day before, so there are three headers. Note 5, 25 hours
        // back, sits under yesterday's header. The stored unread count of 4 is expected to reset
        // to 0 on open.
        seedNotes(12);
        NotificationActivity a = open();
        List<String> rows = rows(a);
        assertEquals(day(base), rows.get(0));
        assertEquals("Note 0", rows.get(1));
        assertEquals(10, rows.stream().filter(r -> r.startsWith("Note")).count());
        assertEquals(3, rows.stream().filter(r -> !r.startsWith("Note")).count());
        assertTrue(rows.contains(day(base - 5 * 5 * HOUR)));
        assertFalse(rows.contains("Note 10"));
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(app()).getInt("note_count", -1));
        assertFalse(a.binding.swipeRefresh.isRefreshing());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        seedNotes(12);
        NotificationActivity a = open();
        assertFalse(rows(a).contains("Note 11"));
        // Scrolling far past the end loads the last two notes. The set comparison checks that no
        // header or note is repeated, and endReached is expected once the short second page
        // arrives.
        a.binding.recycler.scrollBy(0, 5000);
        idle();
        layout(a, 700);
        List<String> rows = rows(a);
        assertTrue(rows.contains("Note 11"));
        assertEquals(12, rows.stream().filter(r -> r.startsWith("Note")).count());
        assertEquals(rows.size(), new java.util.HashSet<>(rows).size());
        assertTrue(a.endReached);
    }

    @Test
    public void pullingDownLoadsTheNotesAgain() {
        seedNotes(3);
        NotificationActivity a = open();
        // The new note is an hour after noon, so after the pull it sits under today's header ahead
        // of note 0.
        put("notifications/" + UID + "/nt", "new", map("time", base + HOUR, "title", "Fresh", "body", "b", "type", "GENERAL"));
        View swipe = a.binding.swipeRefresh;
        long t = SystemClock.uptimeMillis();
        // Two moves take the finger from y 100 to 900 before it lifts, far enough to start a
        // refresh.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 900, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 900, 0));
        idle();
        layout(a, 700);
        List<String> rows = rows(a);
        assertEquals(Arrays.asList(day(base), "Fresh", "Note 0", "Note 1", "Note 2"), rows);
        assertFalse(a.binding.swipeRefresh.isRefreshing());
    }

    @Test
    public void aTappedRowExpandsAndItsLinkOpens() {
        seedNotes(2);
        NotificationActivity a = open();
        // Child 2 is note 1 under today's header, an ARTICLE note, so it has a link, while child
        // 1, note 0, is GENERAL and its link stays hidden. The body starts capped at two lines and
        // is expected to be unlimited after the tap.
        View row = a.binding.recycler.getChildAt(2);
        TextView body = row.findViewById(R.id.noteBody);
        assertEquals(2, body.getMaxLines());
        row.performClick();
        layout(a);
        body = a.binding.recycler.getChildAt(2).findViewById(R.id.noteBody);
        assertEquals(Integer.MAX_VALUE, body.getMaxLines());
        View link = a.binding.recycler.getChildAt(2).findViewById(R.id.noteLink);
        assertEquals(View.VISIBLE, link.getVisibility());
        link.performClick();
        // The started activity's data is expected to be note 1's link.
        assertEquals("https://notes.example/1", started(a).getDataString());
        assertEquals(View.GONE, a.binding.recycler.getChildAt(1).findViewById(R.id.noteLink).getVisibility());
    }

    @Test
    public void withNoNotesTheEmptyViewShows() {
        // With no notes the listHeader view is expected to show and the refresh indicator to stop.
        NotificationActivity a = open();
        assertEquals(View.VISIBLE, a.binding.listHeader.getVisibility());
        assertFalse(a.binding.swipeRefresh.isRefreshing());
    }
}
