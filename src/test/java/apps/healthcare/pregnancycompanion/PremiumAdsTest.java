/*
 * Counts the ad requests each screen makes with and without premium through the static counter
 * adsutil.AdLoads.requests. That counter only grows and is never reset here, so every check
 * compares a value taken before a step with one taken after it. SCREENS pairs each BaseAdActivity
 * subclass with its expected count, and adsAskedBy opens one screen at a time. The
 * rewarded-article tests give ArticleListActivity a hand-made RewardedAd and one stored premium
 * article, then check when the article is allowed to open.
 */
package apps.healthcare.pregnancycompanion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import app.pregnancy.callbacks.BaseAdActivity;

import apps.healthcare.pregnancycompanion.ui.main.MainActivity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

import java.util.HashMap;
import java.util.Map;

import androidx.preference.PreferenceManager;
import com.google.firebase.firestore.SetOptions;

/** Premium removes ads: without it every screen asks the ads stand-in (which never fills), with it none does. */
@RunWith(RobolectricTestRunner.class)
public class PremiumAdsTest {
    /** Each screen with the ads it asks for without premium (banner, interstitial, rewarded, native). */
    private static final Object[][] SCREENS = {
        {MainActivity.class, 3}, {ArticleListActivity.class, 3}, {YogaActivity.class, 2},
        {BreatheActivity.class, 2}, {WeightTrackerActivity.class, 2}, {DailyTipsActivity.class, 2},
        {QuestionActivity.class, 2}, {KickCounterActivity.class, 2}, {SetUpActivity.class, 1},
        {PostActivity.class, 1}, {NotificationActivity.class, 1},
    };

    /**
     * Stores uid "u1" in the "signed_in_user" preferences file before each test, so screens that
     * read it find a signed-in user.
     */
    @Before
    public void signIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("signed_in_user", 0)
                .edit().putString("uid", "u1").commit();
    }

    /**
     * PregnancyApp.isPremium is loaded in onCreate, so writing the preference alone would leave
     * the static flag unchanged; both steps are needed.
     */
    private static void setPremium() {
        PregnancyApp app = (PregnancyApp) RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("premium", true).commit();
        app.onCreate();
    }

    /** Opens the screen and returns how many ads its creation asked for. */
    private static int adsAskedBy(Class<? extends BaseAdActivity> screen, BaseAdActivity[] opened) {
        // Every screen gets the same "type" and "url" extras, so screens that read them, such as
        // PostActivity, can start.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("type", "nutrition").putExtra("url", "file:///android_asset/post.html");
        ActivityController<? extends BaseAdActivity> controller = Robolectric.buildActivity(screen, intent);
        // The counter is sampled around create() only, so requests made later as the screen starts
        // are not counted, including the app-open request.
        int before = adsutil.AdLoads.requests;
        controller.create();
        int asked = adsutil.AdLoads.requests - before;
        // The rest of the lifecycle and a looper drain run after counting, so the screen is fully
        // shown when the caller inspects it.
        controller.start().resume().visible();
        ShadowLooper.idleMainLooper();
        opened[0] = controller.get();
        return asked;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void withoutPremiumEveryScreenAsksForAds() {
        BaseAdActivity[] opened = new BaseAdActivity[1];
        for (Object[] screen : SCREENS) {
            // This baseline covers the whole opening, start and resume included, unlike the one
            // inside adsAskedBy.
            int before = adsutil.AdLoads.requests;
            int asked = adsAskedBy((Class<? extends BaseAdActivity>) screen[0], opened);
            assertEquals(screen[0] + " asks", screen[1], asked);
            if (screen[0] == MainActivity.class) {
                // The first screen to start brings the app to the foreground: the app-open ad is asked for too.
                assertEquals(asked + 1, adsutil.AdLoads.requests - before);
                // Without premium the summary layout is visible; the premium test expects GONE
                // instead.
                assertEquals(View.VISIBLE, ((MainActivity) opened[0]).getBinding().summaryLayout.getVisibility());
            }
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void withPremiumNoScreenAsksForAds() {
        setPremium();
        BaseAdActivity[] opened = new BaseAdActivity[1];
        for (Object[] screen : SCREENS) {
            assertEquals(screen[0] + " asks", 0, adsAskedBy((Class<? extends BaseAdActivity>) screen[0], opened));
            if (screen[0] == MainActivity.class) {
                MainActivity main = (MainActivity) opened[0];
                // Premium hides the summary layout and the premium entry in the navigation menu.
                assertEquals(View.GONE, main.getBinding().summaryLayout.getVisibility());
                assertFalse(main.getBinding().nvViewMain.getMenu().findItem(R.id.nav_premium).isVisible());
            }
            // Under premium, back must finish every screen at once before the next screen is
            // opened.
            opened[0].onBackPressed();
            assertTrue(opened[0].isFinishing());
        }
    }

    /** A rewarded ad the test itself hands to the screen (the stand-in never fills one). */
    private static final class TestRewardedAd extends RewardedAd {
        /**
         * When true, show reports a reward before dismissal; when false, it dismisses without one,
         * like a user who closes the ad early.
         */
        final boolean watchedToEnd;
        /**
         * Set through setFullScreenContentCallback; show calls it, so the screen must set it
         * before it shows the ad.
         */
        FullScreenContentCallback callback;

        TestRewardedAd(boolean watchedToEnd) {
            this.watchedToEnd = watchedToEnd;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
            if (watchedToEnd) {
                rewardListener.onUserEarnedReward(null);
            }
            // Dismissal always comes after any reward, so the screen sees the reward first.
            callback.onAdDismissedFullScreenContent();
        }
    }

    private static ArticleListActivity articleList() {
        // One active English article marked premium with "last" 1, which the list must keep, as
        // the size check proves, for onArticleSelected(0) to pick it.
        Map<String, Object> article = new HashMap<>();
        article.put("active", true);
        article.put("language", "en");
        article.put("last", 1L);
        article.put("premium", true);
        article.put("title", "Sleep in the third trimester");
        article.put("url", "file:///android_asset/a1.html");
        // The article is written and the looper drained before the activity is built, so the list
        // query finds it.
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("articles").document("a1").set(article, SetOptions.OVERWRITE);
        ShadowLooper.idleMainLooper();
        ArticleListActivity activity = Robolectric.buildActivity(ArticleListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.articles.size());
        return activity;
    }

    private static Intent openedArticle(ArticleListActivity activity) {
        // getNextStartedActivity also removes the intent it returns, so a later call sees only
        // newer starts.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a1", next.getStringExtra("id"));
        assertEquals("articles", next.getStringExtra("collection"));
        return next;
    }

    @Test
    public void premiumArticleOpensAfterAWatchedRewardedAdOnly() {
        ArticleListActivity activity = articleList();
        activity.rewardedAd = new TestRewardedAd(false);
        // Without premium, picking a premium article shows a confirm dialog, and its positive
        // button shows the rewarded ad.
        activity.onArticleSelected(0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        int before = adsutil.AdLoads.requests;
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Closed before the reward: no article; the next rewarded ad is asked for.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals(before + 1, adsutil.AdLoads.requests);
        // The used ad is dropped after dismissal, so the test must hand in a fresh one for the
        // second try.
        assertNull(activity.rewardedAd);

        activity.rewardedAd = new TestRewardedAd(true);
        activity.onArticleSelected(0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Sleep in the third trimester", openedArticle(activity).getStringExtra("title"));
        // rewardEarned is back to false once the article opens, so one reward opens only one
        // article.
        assertFalse(activity.rewardEarned);
    }

    @Test
    public void premiumArticleOpensAtOnceForPremiumUsers() {
        setPremium();
        ArticleListActivity activity = articleList();
        activity.rewardedAd = new TestRewardedAd(true);
        // With premium, no dialog appears and the article opens at once, even though a rewarded ad
        // is ready.
        activity.onArticleSelected(0);
        assertNull(ShadowDialog.getLatestDialog());
        openedArticle(activity);
    }
}
