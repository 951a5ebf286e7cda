/*
 * Tests the community question screen against the store: signIn stores the current user in the
 * "signed_in_user" prefs, answer writes answer documents under questions/q1, question builds the
 * Question passed as the "cq" extra and open starts QuestionActivity with it. Read-back helpers
 * give the shown rows, single answers and the question's count, so tests can check paging by time,
 * sorting by votes, the top-voted and verified badges, the verified filter, posting, voting,
 * reporting, deleting, and the empty layout shown when no question is passed.
 */
package apps.healthcare.pregnancycompanion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.screens.GiveAnswerFragment;

import apps.healthcare.pregnancycompanion.models.Question;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** The question screen: header, answers by time or votes, badges, answering, voting, reporting, deleting. */
@RunWith(RobolectricTestRunner.class)
public class CommunityAnswersTest {
    /**
     * Store instance shared by the seeding and read-back helpers of one test.
     */
    private FirebaseFirestore db;

    @Before
    public void signIn() {
        Context app = RuntimeEnvironment.getApplication();
        // The uid "me" and its name are what posting, voting and reporting record for the current
        // user; the own-answer tests store answers with uid "me" to match.
        app.getSharedPreferences("signed_in_user", 0).edit()
                .putString("uid", "me").putString("name", "Mia").commit();
        db = FirebaseFirestore.getInstance();
    }

    private void answer(String id, String uid, String text, long postime, long votes) {
        Map<String, Object> a = new HashMap<>();
        a.put("uid", uid);
        a.put("un", "User " + uid);
        a.put("ans", text);
        a.put("postime", postime);
        a.put("votes", votes);
        a.put("report", 0L);
        a.put("active", true);
        a.put("voters", new HashMap<String, Object>());
        // Each answer is written with OVERWRITE, with a zero report count, active, and an empty
        // voters map, so vote and report tests start from a known state.
        db.collection("questions").document("q1").collection("answers").document(id).set(a, SetOptions.OVERWRITE);
    }

    private static Question question(boolean anonymous) {
        Question q = new Question();
        q.setKey("q1");
        q.setQue("Is yoga safe in the first trimester?");
        // Posted now, so the header's relative time reads "Today"; the header count of 4 comes
        // from the Question, not from the answers stored.
        q.setPostime(System.currentTimeMillis());
        q.setAnswers(4);
        q.setUid("asker");
        q.setUn("Ann");
        q.setAno(anonymous);
        return q;
    }

    private static QuestionActivity open(Question q) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class).putExtra("cq", q);
        QuestionActivity a = Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    private static RecyclerView answers(QuestionActivity a) {
        return a.findViewById(R.id.recycler);
    }

    private static View row(QuestionActivity a, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so only
        // positions on screen can be inspected without throwing.
        return answers(a).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Answer texts in the list, "…" for the loading row. */
    private static String rows(QuestionActivity a) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < answers(a).getAdapter().getItemCount(); i++) {
            View answer = row(a, i).findViewById(R.id.answer);
            // A row without an answer view is the loading row, written as "…", so a trailing "…"
            // means another page can still load.
            sb.append(i == 0 ? "" : ",").append(answer == null ? "…" : ((TextView) answer).getText());
        }
        return sb.toString();
    }

    private static DocumentSnapshot stored(String id) {
        return (DocumentSnapshot) FirebaseFirestore.getInstance().collection("questions").document("q1").collection("answers").document(id).get().getResult();
    }

    @Test
    public void headerShowsTheQuestionAndAnswersComeThirtyAPageByTime() {
        // 35 answers with rising postime: the first page shows 30 in time order plus the loading
        // row, 31 items, and scrolling to the bottom loads the last five and drops the loading
        // row, 35 items.
        for (int i = 0; i < 35; i++) {
            answer("a" + i, "u" + i, "Answer " + (100 + i), 1000 + i, 0);
        }
        QuestionActivity a = open(question(false));
        assertEquals("Is yoga safe in the first trimester?", text(a.getWindow().getDecorView(), R.id.question));
        assertEquals("4 answers", text(a.getWindow().getDecorView(), R.id.ans));
        assertEquals("Ann", text(a.getWindow().getDecorView(), R.id.un));
        assertEquals("Today", text(a.getWindow().getDecorView(), R.id.rt));
        assertEquals(31, answers(a).getAdapter().getItemCount());
        assertTrue(rows(a).startsWith("Answer 100,Answer 101"));
        assertTrue(rows(a).endsWith("Answer 129,…"));

        NestedScrollView scroll = a.findViewById(R.id.question_scroll);
        // Scrolling to the child's height minus the viewport height reaches the very bottom, which
        // is what loads the next page.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        ShadowLooper.idleMainLooper();
        assertEquals(35, answers(a).getAdapter().getItemCount());
        assertTrue(rows(a).endsWith("Answer 133,Answer 134"));
    }

    @Test
    public void anonymousQuestionHidesTheAsker() {
        QuestionActivity a = open(question(true));
        assertEquals("Anonymous", text(a.getWindow().getDecorView(), R.id.un));
    }

    /** Sets the remote config's verified expert uid. */
    private static void verifiedId(String uid) throws Exception {
        ConfigContainer.Builder config = ConfigContainer.newBuilder();
        // "verified_id" is put straight into the activated configs cache, so the screen treats
        // this uid as the verified expert without a fetch.
        config.builderConfigsJson.put("verified_id", uid);
        FirebaseRemoteConfig.getInstance().getHandler.activatedConfigsCache.put(config.build());
    }

    @Test
    public void menuSwitchesBetweenVotesAndLatestAndMarksTopAndVerifiedAnswers() throws Exception {
        verifiedId("doctor");
        answer("a1", "u1", "Early answer", 1000, 2);
        answer("a2", "doctor", "Doctor answer", 2000, 7);
        answer("a3", "u3", "Late answer", 3000, 0);
        QuestionActivity a = open(question(false));
        // Default order is by postime; the 7-vote answer at position 1 gets the top-voted badge,
        // and the answer by the verified uid shows the verified badge while another answer does
        // not.
        assertEquals("Early answer,Doctor answer,Late answer", rows(a));
        assertEquals(View.VISIBLE, row(a, 1).findViewById(R.id.topVoted).getVisibility());
        assertEquals(View.GONE, row(a, 0).findViewById(R.id.topVoted).getVisibility());
        assertEquals(View.VISIBLE, row(a, 1).findViewById(R.id.verified).getVisibility());
        assertEquals(View.GONE, row(a, 2).findViewById(R.id.verified).getVisibility());
        assertEquals("7 votes", text(row(a, 1), R.id.votes));

        // Sorting by votes gives 7, 2, 0; choosing latest restores time order.
        shadowOf(a).clickMenuItem(R.id.menuItemVotes);
        ShadowLooper.idleMainLooper();
        assertEquals("Doctor answer,Early answer,Late answer", rows(a));
        shadowOf(a).clickMenuItem(R.id.menuItemLatest);
        ShadowLooper.idleMainLooper();
        assertEquals("Early answer,Doctor answer,Late answer", rows(a));
    }

    @Test
    public void theVerifiedFilterVotesOnTheShownAnswerAndSurvivesARefresh() throws Exception {
        verifiedId("doctor");
        answer("a1", "u1", "Early answer", 1000, 2);
        answer("a2", "doctor", "Doctor answer", 2000, 7);
        QuestionActivity a = open(question(false));
        boolean[] done = {false};
        // The filter runs off the main thread; the loop polls up to 500 times at 10 ms, about five
        // seconds, idling the main looper until the completion callback sets done, then delayed UI
        // tasks run so the list shows the filtered result.
        a.adapter.getFilter().filter("ON", count -> done[0] = true);
        for (int i = 0; i < 500 && !done[0]; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals("Doctor answer", rows(a));

        // Position 0 of the filtered list is the verified answer, so the upvote must take a2 from
        // 7 to 8 and leave a1 at 2.
        row(a, 0).findViewById(R.id.upvote).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(8L, ((Number) stored("a2").get("votes")).longValue());
        assertEquals(2L, ((Number) stored("a1").get("votes")).longValue());
        assertEquals("8 votes", text(row(a, 0), R.id.votes));

        // After a pull-to-refresh the backing answers list again holds both stored answers.
        CommunityQuestionsTest.pull(a.findViewById(R.id.swipeRefresh));
        assertEquals(2, a.answers.size());
    }

    @Test
    public void answeringAddsTheAnswerAndShowsIt() {
        answer("a1", "u1", "Earlier answer", 1000, 0);
        QuestionActivity a = open(question(false));
        a.findViewById(R.id.answer_button).performClick();
        ShadowLooper.idleMainLooper();
        GiveAnswerFragment give = (GiveAnswerFragment) a.getSupportFragmentManager().findFragmentByTag("give_answer_fragment");
        // Saving an empty answer shows the validation error and posts nothing.
        give.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        assertEquals("Not valid answer", give.inputLayout.getError().toString());

        // The text is stored trimmed, with the current user's uid and name and zero votes, and
        // shown after the earlier answer in time order; the input fragment is then removed.
        give.inputLayout.getEditText().setText(" Gentle yoga is fine. ");
        give.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        ShadowLooper.idleMainLooper();
        com.google.firebase.firestore.QuerySnapshot all = (com.google.firebase.firestore.QuerySnapshot)
                db.collection("questions").document("q1").collection("answers").orderBy("postime").get().getResult();
        assertEquals(2, all.size());
        DocumentSnapshot doc = all.getDocuments().get(1);
        assertEquals("Gentle yoga is fine.", doc.get("ans"));
        assertEquals("me", doc.get("uid"));
        assertEquals("Mia", doc.get("un"));
        assertEquals(0L, ((Number) doc.get("votes")).longValue());
        assertEquals("Earlier answer,Gentle yoga is fine.", rows(a));
        assertNull(a.getSupportFragmentManager().findFragmentByTag("give_answer_fragment"));
    }

    @Test
    public void votingUpThenDownSwitchesAndARepeatedVoteDoesNothing() {
        answer("a1", "u1", "Helpful answer", 1000, 3);
        QuestionActivity a = open(question(false));
        // An upvote on 3 gives 4 and records 1 for "me" in the voters map.
        row(a, 0).findViewById(R.id.upvote).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(((Checkable) row(a, 0).findViewById(R.id.upvote)).isChecked());
        assertEquals(4L, ((Number) stored("a1").get("votes")).longValue());
        assertEquals(1L, ((Number) ((Map<?, ?>) stored("a1").get("voters")).get("me")).longValue());
        assertEquals("4 votes", text(row(a, 0), R.id.votes));

        // Switching to a downvote takes the earlier +1 back and applies −1, 4 − 2 = 2, records −1
        // and swaps which button is checked.
        row(a, 0).findViewById(R.id.downvote).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2L, ((Number) stored("a1").get("votes")).longValue());
        assertEquals(-1L, ((Number) ((Map<?, ?>) stored("a1").get("voters")).get("me")).longValue());
        assertEquals("2 votes", text(row(a, 0), R.id.votes));
        assertFalse(((Checkable) row(a, 0).findViewById(R.id.upvote)).isChecked());
        assertTrue(((Checkable) row(a, 0).findViewById(R.id.downvote)).isChecked());

        // Repeating the same vote leaves both the stored count and the shown count at 2.
        row(a, 0).findViewById(R.id.downvote).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2L, ((Number) stored("a1").get("votes")).longValue());
        assertEquals("2 votes", text(row(a, 0), R.id.votes));
    }

    /**
     * Opens the answer fragment, enters the text and saves, idling the looper after the open and
     * after the save so the fragment exists and the write completes.
     */
    private static void post(QuestionActivity a, String text) {
        a.findViewById(R.id.answer_button).performClick();
        ShadowLooper.idleMainLooper();
        GiveAnswerFragment give = (GiveAnswerFragment) a.getSupportFragmentManager().findFragmentByTag("give_answer_fragment");
        give.inputLayout.getEditText().setText(text);
        give.toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        ShadowLooper.idleMainLooper();
    }

    private long storedCount() {
        // Reads the "answers" counter from the question document itself, not by counting answer
        // documents.
        return ((Number) ((DocumentSnapshot) db.collection("questions").document("q1").get().getResult()).get("answers")).longValue();
    }

    @Test
    public void theAnswerCountFollowsPostingAndDeleting() {
        Map<String, Object> q = new HashMap<>();
        q.put("que", "Is yoga safe in the first trimester?");
        q.put("answers", 0L);
        // The question document starts with a zero count so the two posts raise it to 2 and the
        // delete lowers it to 1, with the header following each change.
        db.collection("questions").document("q1").set(q, SetOptions.OVERWRITE);
        Question question = question(false);
        question.setAnswers(0);
        QuestionActivity a = open(question);
        post(a, "First answer here");
        post(a, "Second answer here");
        assertEquals(2L, storedCount());
        assertEquals("2 answers", text(a.getWindow().getDecorView(), R.id.ans));

        // Position 0 is the first post, which belongs to "me" and so offers delete; the confirm
        // dialog must be accepted before anything is removed.
        PopupMenu mine = menuOf(a, 0);
        shadowOf(mine).getOnMenuItemClickListener().onMenuItemClick(mine.getMenu().findItem(R.id.delete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1L, storedCount());
        assertEquals("1 answers", text(a.getWindow().getDecorView(), R.id.ans));
    }

    private static PopupMenu menuOf(QuestionActivity a, int position) {
        row(a, position).findViewById(R.id.more).performClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    @Test
    public void reportingAnAnswerStoresTheReasonAndCountsIt() {
        answer("a1", "u1", "Rude answer", 1000, 0);
        QuestionActivity a = open(question(false));
        PopupMenu popup = menuOf(a, 0);
        // Another user's answer offers report but not delete.
        assertNull(popup.getMenu().findItem(R.id.delete));
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.report));
        // Reason index 2 is picked; the report is stored under the reporter's entries keyed by the
        // answer id, with the reason text, owner and question, and the answer's report count goes
        // from 0 to 1.
        CommunityQuestionsTest.pick(ShadowAlertDialog.getLatestAlertDialog(), 2);

        DocumentSnapshot report = (DocumentSnapshot) db.collection("reports").document("me").collection("entries").document("a1").get().getResult();
        assertEquals("It's harassment", report.get("action"));
        assertEquals("u1", report.get("owner"));
        assertEquals("q1", report.get("question"));
        assertEquals(1L, ((Number) stored("a1").get("report")).longValue());
        assertEquals("Reported Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyMyOwnAnswerCanBeDeleted() {
        answer("a1", "me", "My own answer", 1000, 0);
        answer("a2", "u2", "Someone else answer", 2000, 0);
        QuestionActivity a = open(question(false));
        // The other user's answer lacks delete and my own lacks report; deleting mine removes only
        // its document and its row.
        assertNull(menuOf(a, 1).getMenu().findItem(R.id.delete));
        PopupMenu mine = menuOf(a, 0);
        assertNull(mine.getMenu().findItem(R.id.report));
        shadowOf(mine).getOnMenuItemClickListener().onMenuItemClick(mine.getMenu().findItem(R.id.delete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(stored("a1").exists());
        assertTrue(stored("a2").exists());
        assertEquals("Someone else answer", rows(a));
    }

    @Test
    public void withoutAQuestionOnlyTheEmptyLayoutShows() {
        // Built without the "cq" extra, the screen shows the empty layout, hides the answer button
        // and still creates its binding.
        QuestionActivity a = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, a.findViewById(R.id.empty_answers).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.answer_button).getVisibility());
        assertNotNull(a.binding);
    }
}
