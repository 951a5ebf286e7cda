/*
 * Checks application start-up. With no stored flag, premium is off, ads are initialised, an
 * app-open ad manager exists and the "pregnancy_companion" topic is subscribed. Calling onCreate
 * again after writing "premium" shows that the flag is re-read from preferences.
 */
package apps.healthcare.pregnancycompanion;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import adsclient.AdsInitManager;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import androidx.preference.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class PregnancyAppTest {
    @Test
    public void startUpReadsPremiumStartsAdsAndSubscribesTopic() {
        PregnancyApp app = (PregnancyApp) RuntimeEnvironment.getApplication();
        // Draining the main looper lets the start-up work posted during onCreate finish before the
        // checks.
        ShadowLooper.idleMainLooper();

        assertFalse(PregnancyApp.isPremium);
        assertTrue(AdsInitManager.getInstance().isInitialized);
        assertNotNull(app.appOpenAdManager);
        assertTrue(FirebaseMessaging.getInstance().topicsSubscriberTask.getResult().topics.contains("pregnancy_companion"));

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("premium", true).commit();
        app.onCreate();
        assertTrue(PregnancyApp.isPremium);
    }
}
