/*
 * Starts the app through SplashActivity with no app-open ad loaded, so startApp can require it to
 * finish at once and return the Intent it started. Routing goes to sign-in when signed out, to
 * set-up when signed in but not staged, and to the dashboard once "user_staged" is set.
 */
package apps.healthcare.pregnancycompanion;

import static apps.healthcare.pregnancycompanion.AuthFixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import apps.healthcare.pregnancycompanion.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** App start: PregnancyApp + SplashActivity apply the defaults once and route by sign-in and set-up state. */
@RunWith(RobolectricTestRunner.class)
public class AuthStartTest {
    /** Starts the splash; with no app-open ad loaded it goes on at once and finishes. */
    private static Intent startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Each call builds a fresh splash, so calling it twice in one test acts as a second app
        // start.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void signedOutUserGoesToSignIn() {
        assertEquals(AuthActivity.class.getName(), startApp().getComponent().getClassName());
    }

    @Test
    public void signedInUserWithoutDatesGoesToSetUp() {
        signIn(account("1", "Ann Lee", null));
        assertEquals(SetUpActivity.class.getName(), startApp().getComponent().getClassName());
    }

    @Test
    public void stagedUserGoesToDashboard() {
        signIn(account("1", "Ann Lee", null));
        appPrefs().edit().putBoolean("user_staged", true).commit();
        assertEquals(MainActivity.class.getName(), startApp().getComponent().getClassName());
    }

    @Test
    public void settingsDefaultsAreAppliedOnlyOnFirstStart() {
        startApp();
        assertEquals("0", defaultPrefs().getString("wunit", null));
        assertTrue(defaultPrefs().getBoolean("daily", false));

        // Values changed after the first start must survive the second, so the defaults are
        // written on the first start only.
        defaultPrefs().edit().putString("wunit", "1").putBoolean("daily", false).commit();
        startApp();
        assertEquals("1", defaultPrefs().getString("wunit", null));
        assertEquals(false, defaultPrefs().getBoolean("daily", true));
    }
}
