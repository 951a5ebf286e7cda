/*
 * Robolectric tests that write articles and poses straight into Firestore and open
 * ArticleListActivity, ArticleActivity or YogaActivity. They idle the main looper so queries
 * deliver, then read back what the RecyclerViews, dialogs and started intents show. Helpers build
 * documents whose url, deeplink and banner derive from the id, read each row's text, lay a list
 * out at its end to trigger paging, and flatten a dialog to text. setUp keeps the default locale
 * and restoreLocale puts it back, because one test switches to French.
 */
package apps.healthcare.pregnancycompanion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** "Things to know" articles, the article page, and the yoga screen with its poses and articles. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesYogaTest {
    private FirebaseFirestore db;
    private Locale locale;

    @Before
    public void setUp() {
        // Saved so restoreLocale can undo the switch to Locale.FRANCE; otherwise later tests in
        // the same JVM would run in French.
        locale = Locale.getDefault();
        db = FirebaseFirestore.getInstance();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private void article(String collection, String id, String title, long last, String language, boolean active, boolean premium) {
        Map<String, Object> a = new HashMap<>();
        a.put("title", title);
        a.put("abs", "About " + title);
        a.put("cat", "Health");
        a.put("url", "file:///articles/" + id + ".html");
        a.put("deeplink", "app://article/" + id);
        a.put("banner", "file:///banners/" + id + ".png");
        a.put("last", last);
        a.put("language", language);
        a.put("active", active);
        a.put("premium", premium);
        // The write is not awaited here; the activities are opened afterwards and the main looper
        // is idled before anything is read.
        db.collection(collection).document(id).set(a, SetOptions.OVERWRITE);
    }

    /**
     * Joins the textId text of every adapter row with commas. A row that is not laid out, or that
     * lacks that view, shows as "…", as the yoga loading row does.
     */
    private static String rows(RecyclerView list, int textId) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView text = holder == null ? null : holder.itemView.findViewById(textId);
            sb.append(i == 0 ? "" : ",").append(text == null ? "…" : text.getText());
        }
        return sb.toString();
    }

    private static void scrollToEnd(RecyclerView list) {
        // Scrolling only requests a layout, so the list is measured and laid out at 480 by 800
        // here to bind the rows at the end. The looper is then idled so the page load this starts
        // can finish.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        ShadowLooper.idleMainLooper();
    }

    /** Every text the view shows, each followed by "|". */
    static String texts(View view) {
        // A TextView ends the recursion with its text and "|", so "Cat pose|" matches a text
        // ending in "Cat pose" but not "Cat pose for the back".
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    private static ArticleListActivity openList() {
        ArticleListActivity a = Robolectric.buildActivity(ArticleListActivity.class).setup().get();
        // Idled so queued callbacks, such as the first page's results, run before the list is
        // read.
        ShadowLooper.idleMainLooper();
        return a;
    }

    @Test
    public void articleListShowsActiveArticlesInTheAppLanguageAndEnglishTwentyAPage() {
        Locale.setDefault(Locale.FRANCE);
        for (int i = 0; i < 20; i++) {
            article("articles", "en" + i, "English " + (10 + i), i, "en", true, i == 0);
        }
        article("articles", "fr", "Francais", 25, "fr", true, false);
        article("articles", "de", "Deutsch", 26, "de", true, false);
        article("articles", "off", "Inactive", 27, "en", false, false);
        ArticleListActivity a = openList();
        RecyclerView list = a.findViewById(R.id.articles_recycler);
        assertEquals(21, list.getAdapter().getItemCount());
        assertTrue(rows(list, R.id.aTitle).startsWith("English 10,English 11"));
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("About English 10", ((TextView) first.findViewById(R.id.aAbstract)).getText().toString());
        assertEquals("Health", ((TextView) first.findViewById(R.id.acat)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.apremium).getVisibility());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.apremium).getVisibility());

        // The second page brings only Francais, fewer than 20, so the loading row goes, endReached
        // is set and the count stays 21.
        scrollToEnd(list);
        assertEquals(21, list.getAdapter().getItemCount());
        assertTrue(rows(list, R.id.aTitle).endsWith("English 29,Francais"));
        assertTrue(a.endReached);
        assertEquals(View.GONE, a.findViewById(R.id.empty_view).getVisibility());
        assertEquals("Things to know", a.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void aFullLastPageEndsWithoutTheLoadingRow() {
        for (int i = 0; i < 20; i++) {
            article("articles", "en" + i, "English " + (10 + i), i, "en", true, false);
        }
        ArticleListActivity a = openList();
        RecyclerView list = a.findViewById(R.id.articles_recycler);
        assertEquals(21, list.getAdapter().getItemCount());
        scrollToEnd(list);
        assertEquals(20, list.getAdapter().getItemCount());
        assertTrue(rows(list, R.id.aTitle).endsWith("English 28,English 29"));
        assertTrue(a.endReached);
        assertFalse(a.isLoading);
    }

    @Test
    public void anEmptyListShowsItsHeaderAndAPullReloads() {
        ArticleListActivity a = openList();
        assertEquals(View.VISIBLE, a.findViewById(R.id.empty_view).getVisibility());
        article("articles", "n1", "New article", 1, "en", true, false);
        CommunityQuestionsTest.pull(a.findViewById(R.id.swipeRefresh));
        assertEquals("New article", rows(a.findViewById(R.id.articles_recycler), R.id.aTitle));
        assertEquals(View.GONE, a.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void tappingAnArticleOpensItAndAPremiumOneOpensWithoutALoadedAd() {
        article("articles", "p1", "Premium read", 1, "en", true, true);
        ArticleListActivity a = openList();
        RecyclerView list = a.findViewById(R.id.articles_recycler);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("p1", intent.getStringExtra("id"));
        assertEquals("articles", intent.getStringExtra("collection"));
        assertEquals("file:///articles/p1.html", intent.getStringExtra("url"));
        assertEquals("app://article/p1", intent.getStringExtra("deeplink"));
        assertEquals("Premium read", intent.getStringExtra("title"));
        // No ad is loaded here, and the premium article starts ArticleActivity directly without
        // any dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * Opens the article screen with the extras ArticleListActivity sends; passing a null deeplink
     * exercises the share fallback.
     */
    private static ArticleActivity openArticle(String deeplink) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class)
                .putExtra("id", "a1").putExtra("collection", "articles").putExtra("url", "file:///articles/a1.html")
                .putExtra("deeplink", deeplink).putExtra("title", "Sleeping well");
        return Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
    }

    @Test
    public void articlePageShowsTheTitledPageAndSharesIt() {
        ArticleActivity a = openArticle("app://article/a1");
        assertEquals("Sleeping well", a.getSupportActionBar().getTitle().toString());
        assertEquals("file:///articles/a1.html", shadowOf(a.webView).getLastLoadedUrl());
        a.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Sleeping well", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("app://article/a1", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sharingWithoutADeeplinkFallsBackAndBackCloses() {
        ArticleActivity a = openArticle(null);
        a.findViewById(R.id.share).performClick();
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("file:///articles/a1.html", send.getStringExtra(Intent.EXTRA_TEXT));
        // The first ImageButton in the toolbar is its navigation button, and clicking it finishes
        // the activity.
        CommunityQuestionsTest.find(a.findViewById(R.id.toolbar), android.widget.ImageButton.class).performClick();
        assertTrue(a.isFinishing());
    }

    private static YogaActivity openYoga() {
        YogaActivity a = Robolectric.buildActivity(YogaActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /**
     * FragmentPagerAdapter tags each page's fragment "android:switcher:<pager id>:<position>", so
     * page 0 is Poses and page 1 the yoga articles. Both exist, because the pager keeps the
     * neighbour of the current page.
     */
    private static View yogaPage(YogaActivity a, int position) {
        androidx.fragment.app.Fragment fragment = a.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
        return fragment.getView();
    }

    @Test
    public void yogaScreenHasPosesAndArticlesTabsAndADisclaimer() {
        YogaActivity a = openYoga();
        TabLayout tabs = a.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Poses", tabs.getTabAt(0).getText().toString());
        assertEquals("Things to know", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
        // The about menu item opens the disclaimer dialog, which is flattened to text so a failing
        // assertion prints everything it showed.
        shadowOf(a).clickMenuItem(R.id.action_about);
        AlertDialog disclaimer = ShadowAlertDialog.getLatestAlertDialog();
        String shown = texts(disclaimer.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Disclaimer:") && shown.contains("Practicing Yoga helps"));
    }

    private void pose(String id, String title) {
        Map<String, Object> p = new HashMap<>();
        p.put("title", title);
        p.put("sub", title + " for the back");
        p.put("thumb", "file:///poses/" + id + ".png");
        db.collection("poses").document(id).set(p, SetOptions.OVERWRITE);
    }

    @Test
    public void posesAreListedByTitleAndATapShowsThePose() {
        pose("p1", "Cat pose");
        pose("p2", "Butterfly");
        YogaActivity a = openYoga();
        View page = yogaPage(a, 0);
        RecyclerView grid = page.findViewById(R.id.list);
        assertEquals("Butterfly,Cat pose", rows(grid, R.id.poseTitle));
        assertEquals("Butterfly for the back", ((TextView) grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.poseSub)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.empty_view).getVisibility());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        String shown = texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Cat pose|") && shown.contains("Cat pose for the back"));
    }

    @Test
    public void withoutPosesTheEmptyViewShows() {
        YogaActivity a = openYoga();
        assertEquals(View.VISIBLE, yogaPage(a, 0).findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void yogaArticlesPageTenAtATimeSkippingTheRepeatedRowAndOpenAsYoga() {
        for (int i = 0; i < 14; i++) {
            article("yoga", "y" + i, "Yoga " + (10 + i), i, "en", true, false);
        }
        YogaActivity a = openYoga();
        RecyclerView list = yogaPage(a, 1).findViewById(R.id.list);
        assertEquals(11, list.getAdapter().getItemCount());
        assertTrue(rows(list, R.id.aTitle).endsWith("Yoga 19,…"));
        scrollToEnd(list);
        assertEquals(14, list.getAdapter().getItemCount());
        assertTrue(rows(list, R.id.aTitle).endsWith("Yoga 19,Yoga 20,Yoga 21,Yoga 22,Yoga 23"));

        // Row 2 is y2, "Yoga 12", and it opens with collection "yoga" rather than "articles".
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("yoga", intent.getStringExtra("collection"));
        assertEquals("y2", intent.getStringExtra("id"));
        assertEquals("Yoga 12", intent.getStringExtra("title"));
    }
}
