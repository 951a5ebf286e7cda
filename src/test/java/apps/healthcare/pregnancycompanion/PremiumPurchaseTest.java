/*
 * Exercises PurchaseActivity through its billing client. The screen shows the offer layout or the
 * premium layout according to PregnancyApp.isPremium, and Buy needs product details before it can
 * start. Purchases pushed in through deliverPurchases or onPurchasesUpdated never grant premium
 * here. Messages are found by searching the window's view tree for shown text, and the premium
 * preference is read back to check what was written.
 */
package apps.healthcare.pregnancycompanion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;

import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import androidx.preference.PreferenceManager;

/** The premium screen: offer or premium view, Buy, and purchases handed in by the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PremiumPurchaseTest {
    /**
     * Product JSON passed to I1.i_2; its productId equals the one the test purchases carry.
     */
    private static final String PRODUCT_JSON = "{\"productId\":\"go_premium_pc\",\"type\":\"inapp\","
            + "\"oneTimePurchaseOfferDetails\":{\"offerIdToken\":\"offer-1\"}}";

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static PurchaseActivity open() {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static boolean shown(PurchaseActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Depth-first search for a TextView whose text equals the string. A match counts only if
     * isShown is true, which needs the view and every ancestor visible, so hidden leftovers do not
     * pass.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean showsText(PurchaseActivity activity, String text) {
        // Starting from the decor view covers every view in the activity window.
        return showsText(activity.getWindow().getDecorView(), text);
    }

    /** A purchase of the premium product, signed with a key of the test's own (not the app's). */
    private static Purchase purchase(int state) throws Exception {
        // The package and productId match the app's product, so any rejection seen in these tests
        // comes from the signature, not the product.
        String json = "{\"orderId\":\"GPA.1\",\"packageName\":\"apps.healthcare.pregnancycompanion\","
                + "\"productId\":\"go_premium_pc\",\"purchaseState\":" + state
                + ",\"purchaseToken\":\"token-1\",\"acknowledged\":false}";
        // A fresh 2048-bit RSA pair on each call gives a well-formed signature that cannot match
        // the app's key, which is what leads to "Purchase not verified!".
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(generator.generateKeyPair().getPrivate());
        signer.update(json.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the Base64 signature on a single line.
        return new Purchase(json, Base64.encodeToString(signer.sign(), Base64.NO_WRAP));
    }

    private static void deliver(PurchaseActivity activity, Purchase purchase) {
        // Hands the list to the activity's purchase handling, then drains the looper so posted UI
        // updates apply.
        activity.billingClient.deliverPurchases(Collections.singletonList(purchase));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void screenShowsOfferUntilPremiumAndToolbarGoesBack() {
        PurchaseActivity activity = open();
        assertEquals("Premium Access", activity.getActionBar().getTitle());
        assertTrue(shown(activity, R.id.purchase_offer_layout));
        assertFalse(shown(activity, R.id.premium_layout));

        // The layout is chosen when the screen is built, so setting the static flag directly is
        // enough for the second open to show the premium layout.
        PregnancyApp.isPremium = true;
        activity = open();
        assertFalse(shown(activity, R.id.purchase_offer_layout));
        assertTrue(shown(activity, R.id.premium_layout));

        // The toolbar's navigation arrow is an ImageButton child; clicking it runs the up action,
        // which must finish the activity.
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buyWithoutProductDetailsSaysProductNotFound() {
        PurchaseActivity activity = open();
        // With no product offered, the details stay null, and Buy must then fail with a message
        // and write nothing.
        assertNull(activity.productDetails);
        activity.findViewById(R.id.buy_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(showsText(activity, "Product not found!"));
        assertFalse(prefs().getBoolean("premium", false));
        assertFalse(PregnancyApp.isPremium);
    }

    @Test
    public void buyWithProductFoundEndsInTryAgain() {
        ActivityController<PurchaseActivity> controller = Robolectric.buildActivity(PurchaseActivity.class).create();
        PurchaseActivity activity = controller.get();
        try {
            // The product is offered between create() and start(), so it is in place when the rest
            // of the lifecycle runs and productDetails gets filled.
            activity.billingClient.offerProducts(Collections.singletonList(new I1.i_2(PRODUCT_JSON)));
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
        controller.start().resume().visible();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.productDetails);
        assertEquals("go_premium_pc", activity.productDetails.c);

        // The stand-in store supports no purchase flow, so the launch reports an error.
        activity.findViewById(R.id.buy_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(showsText(activity, "Please try again later!"));
        assertFalse(showsText(activity, "Product not found!"));
        // contains, not getBoolean: on failure the preference must not be written at all.
        assertFalse(prefs().contains("premium"));
        assertFalse(PregnancyApp.isPremium);
    }

    @Test
    public void deliveredPurchaseIsRefusedAndTakesBackPremiumReadAtStart() throws Exception {
        // Premium is granted first through preferences and onCreate, so the test can watch a
        // refused purchase take it away.
        prefs().edit().putBoolean("premium", true).commit();
        ((PregnancyApp) RuntimeEnvironment.getApplication()).onCreate();
        assertTrue(PregnancyApp.isPremium);
        PurchaseActivity activity = open();
        assertTrue(shown(activity, R.id.premium_layout));

        deliver(activity, purchase(1));
        assertTrue(showsText(activity, "Purchase not verified!"));
        assertFalse(PregnancyApp.isPremium);
        // With a default of true, this passes only if false was actually written, not if the key
        // was removed.
        assertFalse(prefs().getBoolean("premium", true));
        assertTrue(shown(activity, R.id.purchase_offer_layout));
        assertFalse(shown(activity, R.id.premium_layout));
    }

    @Test
    public void pendingPurchaseChangesNothing() throws Exception {
        PurchaseActivity activity = open();
        // The test treats state 4 as pending: no verification message, no preference write and the
        // offer still shown.
        deliver(activity, purchase(4));
        assertFalse(showsText(activity, "Purchase not verified!"));
        assertFalse(prefs().contains("premium"));
        assertFalse(PregnancyApp.isPremium);
        assertTrue(shown(activity, R.id.purchase_offer_layout));
    }

    @Test
    public void otherProductsAndCancelAreNotGranted() throws Exception {
        PurchaseActivity activity = open();
        // A purchase of another product, carrying an arbitrary signature string. No "not verified"
        // message appears, so it is passed over before any signature check.
        String json = "{\"productId\":\"other\",\"purchaseState\":0}";
        deliver(activity, new Purchase(json, "c2ln"));
        assertFalse(showsText(activity, "Purchase not verified!"));
        assertFalse(prefs().contains("premium"));

        // Response code 1 with no purchases is handled as a user cancel and shown as a message.
        activity.onPurchasesUpdated(new billing.BillingResult(1, ""), null);
        ShadowLooper.idleMainLooper();
        assertTrue(showsText(activity, "You've Canceled this Purchase!"));
        // Already owned: the owned purchases are asked for; the stand-in store holds none.
        activity.onPurchasesUpdated(new billing.BillingResult(7, ""), null);
        ShadowLooper.idleMainLooper();
        // The owned query returns nothing, so premium stays unwritten.
        assertFalse(prefs().contains("premium"));
        assertFalse(PregnancyApp.isPremium);
    }
}
