/*
 * Chooses the first screen. While a marker preference is unset it writes the defaults from
 * R.xml.root_preferences into the default preferences file, then sets the marker. If the
 * application is a PregnancyApp, it passes the ad manager a NextScreenCallback that holds the
 * current user; otherwise it navigates at once. navigateToNextScreen picks AuthActivity when no
 * user is signed in, SetUpActivity while "user_staged" is false, and MainActivity otherwise. It
 * finishes the splash activity in every case.
 */
package apps.healthcare.pregnancycompanion;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import apps.healthcare.pregnancycompanion.ui.main.MainActivity;

import app.pregnancy.callbacks.NextScreenCallback;

import com.google.firebase.auth.FirebaseAuth;

import app.pregnancy.callbacks.AppOpenAdManager;

import androidx.core.splashscreen.SplashScreen;

import com.google.firebase.auth.FirebaseUser;

import app.pregnancy.callbacks.SplashOrPreferenceListener;

import androidx.preference.PreferenceManager;


import kotlin.jvm.internal.Intrinsics;

/**
 * Initial Activity for the App.
 * Set's up default values in the Preferences and
 * shows the Ad
 * and moves to next screen
 */
public final class SplashActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate before either navigation path can start; navigateToNextScreen
     * null-checks it.
     */
    public PreferencesHelper preferences;
    /**
     * SDK 31 and above use SplashScreen.Impl31 and older versions SplashScreen.Impl. install() is
     * called before super.onCreate and setKeepOnScreenCondition after it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SplashScreen.Impl splashScreen;
        if (Build.VERSION.SDK_INT >= 31) {
            splashScreen = new SplashScreen.Impl31(this);
        } else {
            splashScreen = new SplashScreen.Impl(this);
        }
        splashScreen.install();
        super.onCreate(savedInstanceState);
        splashScreen.setKeepOnScreenCondition(new SplashOrPreferenceListener(15));
        FirebaseAuth authInstance = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(authInstance, "getInstance()");
        preferences = new PreferencesHelper(this);
        final String defaultSharedPreferencesName = PreferenceManager.getDefaultSharedPreferencesName(this);
        // The marker is kept in its own preferences file, named the same as the key, so clearing
        // the default preferences does not reset it.
        String defaultsMarker = "_has_set_default_values";
        final SharedPreferences sharedPreferences = getSharedPreferences(defaultsMarker, 0);
        if (!sharedPreferences.getBoolean(defaultsMarker, false)) {
            // Inflating the preference XML against the default file name is how the declared
            // default values get written there.
            PreferenceManager preferenceManager = new PreferenceManager(this);
            preferenceManager.mSharedPreferencesName = defaultSharedPreferencesName;
            preferenceManager.mSharedPreferencesMode = 0;
            preferenceManager.mSharedPreferences = null;
            preferenceManager.inflateFromResource(this, R.xml.root_preferences, null);
            sharedPreferences.edit().putBoolean(defaultsMarker, true).apply();
        }
        Application application = getApplication();
        final FirebaseUser currentUser = authInstance.getCurrentUser();
        // Without a PregnancyApp there is no ad manager to use, so navigation happens immediately.
        if (!(application instanceof PregnancyApp)) {
            navigateToNextScreen(currentUser);
            return;
        }
        PregnancyApp pregnancyApp = (PregnancyApp) application;
        NextScreenCallback callback = new NextScreenCallback(11, this, currentUser);
        pregnancyApp.getClass();
        AppOpenAdManager appOpenAdManager = pregnancyApp.appOpenAdManager;
        Intrinsics.checkNotNull(appOpenAdManager);
        appOpenAdManager.showAd(this, callback);
    }
    public final void navigateToNextScreen(FirebaseUser currentUser) {
        if (currentUser == null) {
            Intent intent = new Intent(this, AuthActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        PreferencesHelper preferencesHelper = preferences;
        Intrinsics.checkNotNull(preferencesHelper);
        if (!((SharedPreferences) preferencesHelper.sharedPreferences).getBoolean("user_staged", false)) {
            startActivity(new Intent(this, SetUpActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
