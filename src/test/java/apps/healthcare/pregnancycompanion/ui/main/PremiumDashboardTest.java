/*
 * Robolectric tests of premium handling on the dashboard: the purchase restore at start and the
 * rewarded-ad gate on a premium article card. open() builds MainActivity with create() only and
 * hands the billing client the owned purchases before start and resume, so the restore sees them.
 * Premium is held both as the "premium" default preference and as the static
 * PregnancyApp.isPremium. setPremium writes the preference and reruns the application's onCreate
 * so both agree before the activity opens. Results are read from the drawer's premium item, the
 * premium badge, shown texts and started intents.
 */
package apps.healthcare.pregnancycompanion.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apps.healthcare.pregnancycompanion.ArticleActivity;
import apps.healthcare.pregnancycompanion.PregnancyApp;
import apps.healthcare.pregnancycompanion.R;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import androidx.preference.PreferenceManager;
import com.google.firebase.firestore.SetOptions;

/** The dashboard's side of premium: the silent restore at start and the premium article card. */
@RunWith(RobolectricTestRunner.class)
public class PremiumDashboardTest {
    @Before
    public void signIn() {
        // Mode 0 is MODE_PRIVATE. Only the uid is stored.
        RuntimeEnvironment.getApplication().getSharedPreferences("signed_in_user", 0)
                .edit().putString("uid", "u1").commit();
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static void setPremium() {
        // The preference alone is not enough: the application's onCreate is run again so
        // PregnancyApp.isPremium is set from it.
        prefs().edit().putBoolean("premium", true).commit();
        ((PregnancyApp) RuntimeEnvironment.getApplication()).onCreate();
    }

    /** Starts the dashboard; the store owns the given purchases (none: an unpaid user). */
    private static MainActivity open(Purchase... owned) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // Must come between create() and start(), or the restore at start would run before the
        // purchases exist.
        controller.get().billingClient.ownPurchases(Arrays.asList(owned));
        controller.start().resume().visible();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static boolean premiumItemShown(MainActivity activity) {
        // The drawer offers the premium item only while the user is not premium, as the tests
        // assert.
        return activity.getBinding().nvViewMain.getMenu().findItem(R.id.nav_premium).isVisible();
    }

    private static boolean showsText(View view, String text) {
        // contentEquals compares the characters whatever CharSequence type the view holds. isShown
        // also needs every ancestor visible and the view attached.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The next screen the dashboard started, passing over the permission request it makes at start. */
    private static Intent started(MainActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Skips every intent with no component, which includes the permission request. This is
        // broader than MainScreens.started, which skips only that action.
        while (next != null && next.getComponent() == null) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    private static Purchase purchase(int state) throws Exception {
        String json = "{\"productId\":\"go_premium_pc\",\"purchaseState\":" + state + ",\"purchaseToken\":\"t\"}";
        // The signature is Base64 of 256 zero bytes, so no real signing is involved.
        return new Purchase(json, Base64.encodeToString(new byte[256], Base64.NO_WRAP));
    }

    @Test
    public void restoreAtStartFindsNothingAndChangesNothing() {
        MainActivity activity = open();
        assertTrue(activity.billingClient.b());
        // Finding nothing writes no preference at all, not even false.
        assertFalse(prefs().contains("premium"));
        assertFalse(PregnancyApp.isPremium);
        assertTrue(premiumItemShown(activity));

        // A premium user with nothing to restore keeps premium: no purchase found revokes nothing.
        setPremium();
        // A fresh activity, so this restore runs with premium already on.
        activity = open();
        assertTrue(PregnancyApp.isPremium);
        assertTrue(prefs().getBoolean("premium", false));
        assertFalse(premiumItemShown(activity));
        // The premium badge appears in place of the drawer's premium item.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.premium_badge).getVisibility());
    }

    @Test
    public void restoredPurchaseIsRefusedBySignatureCheck() throws Exception {
        setPremium();
        MainActivity activity = open(purchase(1));
        assertFalse(PregnancyApp.isPremium);
        // The default is true, so this passes only if false was actually stored, not merely if the
        // key is missing.
        assertFalse(prefs().getBoolean("premium", true));
        assertTrue(premiumItemShown(activity));
        assertTrue(showsText(activity.getWindow().getDecorView(), activity.getString(R.string.purchase_invalid_message)));
    }

    @Test
    public void restoredPendingPurchaseChangesNothing() throws Exception {
        setPremium();
        // The tests use state 4 as a pending purchase, which leaves premium, the preference and
        // the drawer as they were.
        MainActivity activity = open(purchase(4));
        assertTrue(PregnancyApp.isPremium);
        assertTrue(prefs().getBoolean("premium", false));
        assertFalse(premiumItemShown(activity));
        assertFalse(showsText(activity.getWindow().getDecorView(), activity.getString(R.string.purchase_invalid_message)));
    }

    @Test
    public void premiumArticleCardOpensAfterAWatchedRewardedAd() {
        Map<String, Object> article = new HashMap<>();
        article.put("active", true);
        article.put("language", "en");
        article.put("last", 1L);
        article.put("premium", true);
        article.put("title", "Sleep");
        article.put("url", "file:///android_asset/a1.html");
        article.put("banner", "file:///android_asset/a1.png");
        // Not idled here. The idle inside open() completes the write before the carousel is read.
        com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("articles").document("a1").set(article, SetOptions.OVERWRITE);
        MainActivity activity = open();
        ViewGroup cards = activity.getBinding().baseRecycler;
        // Only the list is measured, bounded at 1920 high, and then laid out at its measured
        // height so its first card is bound.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        cards.layout(0, 0, 1080, cards.getMeasuredHeight());
        // A rewarded ad the test itself hands in (the stand-in never fills one), watched to the end.
        activity.rewardedAd = new RewardedAd() {
            FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                // Kept so show() can report the dismissal the activity waits for.
                this.callback = callback;
            }

            @Override
            public void show(Activity shownIn, OnUserEarnedRewardListener rewardListener) {
                // Reward first, then dismissal: the order a fully watched ad produces.
                rewardListener.onUserEarnedReward(null);
                callback.onAdDismissedFullScreenContent();
            }
        };
        cards.getChildAt(0).performClick();
        // The tap only asks for confirmation. No screen opens before the dialog is accepted.
        assertEquals(null, started(activity));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the ad flow and the start of the article screen that follows the positive button.
        ShadowLooper.idleMainLooper();
        Intent next = started(activity);
        assertEquals(ArticleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a1", next.getStringExtra("id"));
        // The earned reward is cleared once the article opens, so it does not carry over to the
        // next premium tap.
        assertFalse(activity.rewardEarned);
    }
}
