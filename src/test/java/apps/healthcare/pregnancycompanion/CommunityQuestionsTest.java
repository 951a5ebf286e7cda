/*
 * Drives the community screen under Robolectric against the Firestore "questions" collection. Each
 * test seeds question documents through one helper that writes the same field set, opens the
 * activity, and lets the main looper run. It then reads the pager's three lists back as
 * comma-joined question texts. Pages are found through the fragment tags the pager adapter
 * assigns, so page and list lookups only work once the activity is set up and those pages have
 * views. The asking, filtering and deleting tests check both the stored documents and what the
 * lists show afterwards.
 */
package apps.healthcare.pregnancycompanion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.screens.AskQuestionFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.HashMap;
import java.util.Map;

/** The community screen: my, popular and recent questions, the country filter, asking and deleting. */
@RunWith(RobolectricTestRunner.class)
public class CommunityQuestionsTest {
    /**
     * Firestore instance that the helpers write seed data to and the tests read results back from;
     * it is fetched again before every test.
     */
    private FirebaseFirestore db;

    @Before
    public void signIn() {
        Context app = RuntimeEnvironment.getApplication();
        // The activity is expected to take the current user from this preferences file. Uid "me"
        // is the owner of the seeded "my" questions, and the stored name is what a newly asked
        // question is expected to carry in "un".
        app.getSharedPreferences("signed_in_user", 0).edit()
                .putString("uid", "me").putString("name", "Mia").commit();
        // SIM country "us" is expected to come back upper-cased as "US" in a new question's "ucc"
        // field, and it is the country the filter keeps.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("us");
        db = FirebaseFirestore.getInstance();
    }

    /**
     * Writes one question under the given id, replacing any earlier document there. Every seeded
     * question is non-anonymous and active, and its display name is "User " plus the owner uid, so
     * a row owned by "me" shows "User me".
     */
    private void question(String id, String uid, String que, long postime, long answers, String ucc) {
        Map<String, Object> q = new HashMap<>();
        q.put("uid", uid);
        q.put("que", que);
        q.put("postime", postime);
        q.put("answers", answers);
        q.put("un", "User " + uid);
        q.put("ano", false);
        q.put("active", true);
        q.put("ucc", ucc);
        db.collection("questions").document(id).set(q, SetOptions.OVERWRITE);
    }

    /**
     * Creates, starts and resumes the activity, then runs queued main-looper work so the first
     * page of every list is loaded before the test looks at it.
     */
    private static CommunityActivity open() {
        CommunityActivity a = Robolectric.buildActivity(CommunityActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /**
     * Matches each pager child against the fragment tagged the way FragmentPagerAdapter tags them:
     * "android:switcher:", then the pager id and the position. Throws AssertionError when that
     * page has no view yet.
     */
    private static View page(CommunityActivity a, int position) {
        ViewPager pager = a.findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (pager.getAdapter().isViewFromObject(child, a.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position))) {
                return child;
            }
        }
        throw new AssertionError("no page " + position);
    }

    private static RecyclerView list(CommunityActivity a, int position) {
        return page(a, position).findViewById(R.id.recycler);
    }

    /** Question texts of the rows, "…" for the loading row. */
    private static String rows(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A position with no bound holder, such as the loading row or a row outside the
            // laid-out area, or a row without a question view, is written as "…".
            TextView text = holder == null ? null : holder.itemView.findViewById(R.id.question);
            sb.append(i == 0 ? "" : ",").append(text == null ? "…" : text.getText());
        }
        return sb.toString();
    }

    private static void scrollToEnd(RecyclerView list) {
        // Jumps to the last adapter position, then forces a measure and layout at a fixed 480 by
        // 800 size so the end of the list is actually bound. The paging tests rely on this to
        // start the next load, and the idle lets that load finish.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void screenHasThreeTabsAndSelectingOneMovesThePager() {
        CommunityActivity a = open();
        TabLayout tabs = a.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("My Questions", tabs.getTabAt(0).getText().toString());
        assertEquals("Popular", tabs.getTabAt(1).getText().toString());
        assertEquals("Recent", tabs.getTabAt(2).getText().toString());
        // Selecting a tab is expected to move the pager to the same index, in either direction.
        tabs.getTabAt(2).select();
        assertEquals(2, ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
        tabs.getTabAt(1).select();
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void myQuestionsAreMineByTimeTwentyAPageWithTheNextOnScroll() {
        // Seeds twenty-five of my questions, with postime 1000 to 1024, plus one from another
        // user. The first page is expected to hold twenty rows, oldest first, plus a loading row,
        // 21 items. Scrolling to the end loads the last five, giving 25 with no loading row
        // because that page is short.
        for (int i = 0; i < 25; i++) {
            question("m" + i, "me", "Mine number " + (100 + i), 1000 + i, 0, "US");
        }
        question("o1", "other", "Not mine at all", 500, 0, "US");
        CommunityActivity a = open();
        RecyclerView list = list(a, 0);
        assertEquals(21, list.getAdapter().getItemCount());
        assertTrue(rows(list).startsWith("Mine number 100,Mine number 101"));
        assertTrue(rows(list).endsWith("Mine number 119,…"));
        scrollToEnd(list);
        assertEquals(25, list.getAdapter().getItemCount());
        assertTrue(rows(list).endsWith("Mine number 123,Mine number 124"));
        assertFalse(rows(list).contains("Not mine"));
        assertEquals(View.GONE, page(a, 0).findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void myQuestionsShowTheEmptyViewAndReloadOnPull() {
        // With nothing stored the empty view shows. A question added afterwards appears only once
        // the pull-to-refresh reloads the list.
        CommunityActivity a = open();
        assertEquals(View.VISIBLE, page(a, 0).findViewById(R.id.empty_view).getVisibility());
        question("m1", "me", "A question asked elsewhere", 1000, 3, "US");
        pull(page(a, 0).findViewById(R.id.swipeRefresh));
        RecyclerView list = list(a, 0);
        assertEquals("A question asked elsewhere", rows(list));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("User me", ((TextView) row.findViewById(R.id.un)).getText().toString());
        assertEquals("3 answers", ((TextView) row.findViewById(R.id.ans)).getText().toString());
    }

    @Test
    public void popularIsByAnswersThenTimeAndRecentByTime() {
        // Popular orders by answer count and breaks ties newest first, so b with five answers
        // leads and c at 3000 comes before a at 1000. Recent ignores answers and is c, b, a by
        // time. Both include the FR question because no filter is set.
        question("a", "u1", "Asked first, two answers", 1000, 2, "US");
        question("b", "u2", "Asked second, five answers", 2000, 5, "FR");
        question("c", "u3", "Asked third, two answers", 3000, 2, "US");
        CommunityActivity a = open();
        assertEquals("Asked second, five answers,Asked third, two answers,Asked first, two answers", rows(list(a, 1)));
        assertEquals("Asked third, two answers,Asked second, five answers,Asked first, two answers", rows(list(a, 2)));
    }

    @Test
    public void countryFilterLimitsPopularAndRecentToMyCountry() {
        // Filter value 1 is expected to keep only questions whose ucc matches the SIM country, so
        // the FR question drops out of both lists.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("community_filter", 1).commit();
        question("a", "u1", "From the States", 1000, 2, "US");
        question("b", "u2", "From France here", 2000, 5, "FR");
        CommunityActivity a = open();
        assertEquals("From the States", rows(list(a, 1)));
        assertEquals("From the States", rows(list(a, 2)));
    }

    @Test
    public void popularPagesTwentyAtATimeUntilTheLast() {
        // Answers run from 50 down to 29, so Popular shows p0 first and p21 last. Twenty-two
        // questions make a full first page with a loading row, 21 items, then a second page of two
        // that ends the list.
        for (int i = 0; i < 22; i++) {
            question("p" + i, "u" + i, "Popular question " + (100 + i), 1000 + i, 50 - i, "US");
        }
        CommunityActivity a = open();
        RecyclerView list = list(a, 1);
        assertEquals(21, list.getAdapter().getItemCount());
        scrollToEnd(list);
        assertEquals(22, list.getAdapter().getItemCount());
        assertTrue(rows(list).endsWith("Popular question 120,Popular question 121"));
    }

    @Test
    public void anEmptyNextPageDropsTheLoadingRow() {
        // Exactly twenty questions fill the first page, so a loading row is still added. The next
        // fetch returns nothing, the row is removed and 20 remain. Newest first, the last row is
        // the one with postime 1000.
        for (int i = 0; i < 20; i++) {
            question("r" + i, "u" + i, "Recent question " + (100 + i), 1000 + i, 0, "US");
        }
        CommunityActivity a = open();
        RecyclerView list = list(a, 2);
        assertEquals(21, list.getAdapter().getItemCount());
        scrollToEnd(list);
        assertEquals(20, list.getAdapter().getItemCount());
        assertTrue(rows(list).endsWith("Recent question 100"));
        assertEquals(View.GONE, page(a, 2).findViewById(R.id.empty_view).getVisibility());
    }

    /** Pulls the list down far enough to refresh it. */
    static void pull(androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe) {
        // The finger goes down at y 10 and moves to y 2000, well past a refresh trigger distance,
        // before lifting. The idle then runs the reload.
        swipe.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        swipe.onTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 10, 2000, 0));
        swipe.onTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, 10, 2000, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Taps a row of a dialog's item list. */
    static void pick(AlertDialog dialog, int position) {
        // Finds the first ListView in the dialog's view tree, which for an item-list dialog holds
        // the choices, and clicks the row at the given position.
        android.widget.ListView items = find(dialog.getWindow().getDecorView(), android.widget.ListView.class);
        shadowOf(items).performItemClick(position);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search: returns the view itself if it matches, otherwise the first match among
     * its descendants in child order, or null when none matches.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void filterDialogStoresTheChoiceAndRestartsOnlyOnAChange() {
        CommunityActivity a = open();
        shadowOf(a).clickMenuItem(R.id.action_filter);
        // Choice 0 matches the default filter value, so nothing is expected to change: the
        // activity keeps running and starts nothing.
        pick(ShadowAlertDialog.getLatestAlertDialog(), 0);
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());

        shadowOf(a).clickMenuItem(R.id.action_filter);
        // Choosing 1 stores it under "community_filter" and restarts the screen by finishing it
        // and starting a new CommunityActivity.
        pick(ShadowAlertDialog.getLatestAlertDialog(), 1);
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(a).getInt("community_filter", 0));
        assertTrue(a.isFinishing());
        Intent restart = shadowOf(a).getNextStartedActivity();
        assertEquals(CommunityActivity.class.getName(), restart.getComponent().getClassName());
    }

    private static AskQuestionFragment askDialog(CommunityActivity a, String text, boolean anonymous) {
        // Opens the ask dialog from the first page's button and fills the question text and the
        // anonymous box through the fragment's fields. It then triggers save on the fragment's
        // toolbar menu. The fragment is looked up by tag, so a null pointer follows if the button
        // did not add it.
        page(a, 0).findViewById(R.id.ask_button).performClick();
        ShadowLooper.idleMainLooper();
        AskQuestionFragment ask = (AskQuestionFragment) a.getSupportFragmentManager().findFragmentByTag("ask_question_fragment");
        ask.inputLayout.getEditText().setText(text);
        ask.checkBox.setChecked(anonymous);
        ask.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        ShadowLooper.idleMainLooper();
        return ask;
    }

    @Test
    public void aShortQuestionIsRefused() {
        CommunityActivity a = open();
        // The text trims to nine characters, which is expected to be refused with an error on the
        // input and no document written.
        AskQuestionFragment ask = askDialog(a, "  too short ", false);
        assertEquals("Not valid question", ask.inputLayout.getError().toString());
        assertTrue(((com.google.firebase.firestore.QuerySnapshot) db.collection("questions").get().getResult()).isEmpty());
    }

    @Test
    public void askingAQuestionStoresItAndShowsItFirstInMyQuestions() {
        question("old", "me", "An older question of mine", 1000, 0, "US");
        CommunityActivity a = open();
        // Taken before asking, so the stored postime can be checked as not earlier than the ask.
        long before = System.currentTimeMillis();
        askDialog(a, "  How much water should I drink?  ", true);

        com.google.firebase.firestore.QuerySnapshot all = (com.google.firebase.firestore.QuerySnapshot) db.collection("questions").orderBy("postime", com.google.firebase.firestore.Query.Direction.DESCENDING).get().getResult();
        assertEquals(2, all.size());
        // Sorted by postime descending, the new question comes first. Its text is stored trimmed,
        // and it starts active with zero answers. It carries the signed-in uid and name even
        // though it is marked anonymous.
        DocumentSnapshot doc = all.getDocuments().get(0);
        assertEquals("How much water should I drink?", doc.get("que"));
        assertEquals(true, doc.get("ano"));
        assertEquals(true, doc.get("active"));
        assertEquals(0L, ((Number) doc.get("answers")).longValue());
        assertTrue(((Number) doc.get("postime")).longValue() >= before);
        assertEquals("me", doc.get("uid"));
        assertEquals("Mia", doc.get("un"));
        assertEquals("US", doc.get("ucc"));
        assertTrue(doc.get("ui") instanceof String);

        RecyclerView list = list(a, 0);
        // The new question is expected at the top of My Questions with the older one after it. The
        // row shows "Anonymous" instead of the stored name, and the ask fragment is gone after
        // saving.
        assertEquals("How much water should I drink?,An older question of mine", rows(list));
        assertEquals("Anonymous", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.un)).getText().toString());
        assertNull(a.getSupportFragmentManager().findFragmentByTag("ask_question_fragment"));
    }

    @Test
    public void deletingMyQuestionRemovesDocumentAndRow() {
        question("q1", "me", "First of my questions", 1000, 0, "US");
        question("q2", "me", "Second of my questions", 2000, 0, "US");
        CommunityActivity a = open();
        RecyclerView list = list(a, 0);
        // Position 1 is q2 because My Questions lists older questions first. Delete goes through
        // the row's popup menu and then the confirmation dialog's positive button.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.delete));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(((DocumentSnapshot) db.collection("questions").document("q2").get().getResult()).exists());
        assertTrue(((DocumentSnapshot) db.collection("questions").document("q1").get().getResult()).exists());
        assertEquals("First of my questions", rows(list));
    }

    @Test
    public void tappingAQuestionOpensItWithTheQuestion() {
        question("q1", "u1", "Popular question to read", 1000, 4, "US");
        CommunityActivity a = open();
        // The only question is the first Popular row. Tapping it is expected to start
        // QuestionActivity with the question as the serializable "cq" extra, its key being the
        // document id.
        list(a, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), intent.getComponent().getClassName());
        apps.healthcare.pregnancycompanion.models.Question q = (apps.healthcare.pregnancycompanion.models.Question) intent.getSerializableExtra("cq");
        assertEquals("q1", q.getKey());
        assertEquals("Popular question to read", q.getQue());
    }
}
