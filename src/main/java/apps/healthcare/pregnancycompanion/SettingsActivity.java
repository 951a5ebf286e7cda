/*
 * Hosts the settings screen. onCreate binds a toolbar and a container, adds SettingsFragment into
 * that container, registers the activity for changes to the default preferences, and stores the
 * app version and a device-info text in static fields. SettingsFragment inflates
 * R.xml.root_preferences, fills the "appln" list from LocaleHelper.languages(), and gives the
 * language and unit entries the shared summaryProvider. It also shows appVersion on the "version"
 * entry. That entry shows whatever the static field holds when onCreatePreferences runs.
 */
package apps.healthcare.pregnancycompanion;

import androidx.appcompat.app.ActionBar;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import androidx.appcompat.app.AppCompatActivity;

import app.pregnancy.callbacks.PreferenceClickListener;

import com.google.android.material.appbar.AppBarLayout;
import app.pregnancy.callbacks.NavigationClickListener;

import androidx.viewbinding.ViewBindings;

import java.util.Collection;
import java.util.HashMap;

import app.ui.binding.SettingsBinding;

import app.pregnancy.callbacks.SplashOrPreferenceListener;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    public SettingsBinding binding;
    /**
     * Built in onCreate from the build and package details; it is not updated when the package
     * lookup fails.
     */
    public static String appInfo;
    public static String appVersion;
    /**
     * A single listener instance is shared as the change listener of both the language and unit
     * preferences.
     */
    public static final SplashOrPreferenceListener summaryProvider = new SplashOrPreferenceListener(14);
    /**
     * Builds the preference hierarchy for the activity's R.id.settings container.
     */
    public static final class SettingsFragment extends PreferenceFragmentCompat {
        /**
         * Must run after super.onCreate, because the preference manager is needed here. A
         * non-null rootKey must name a PreferenceScreen, or this throws.
         */
        @Override
        public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // Inflate the preferences and install them as this fragment's screen
            PreferenceManager preferenceManager = this.mPreferenceManager;
            if (preferenceManager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }
            PreferenceScreen inflatedScreen = preferenceManager.inflateFromResource(requireContext(), R.xml.root_preferences, null);
            Preference preference = inflatedScreen;
            if (rootKey != null) {
                preference = inflatedScreen.findPreference(rootKey);
                if (!(preference instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException(StringConcat.concat("Preference object with key ", rootKey, " is not a PreferenceScreen"));
                }
            }
            PreferenceScreen preferenceScreen = (PreferenceScreen) preference;
            PreferenceManager currentManager = this.mPreferenceManager;
            PreferenceGroup oldScreen = currentManager.mPreferenceScreen;
            // Installing a different screen detaches the old one first. If the fragment's setup
            // has already finished, message 1 is posted to its handler, and the hasMessages check
            // keeps more than one from being queued.
            if (preferenceScreen != oldScreen) {
                if (oldScreen != null) {
                    oldScreen.onDetached();
                }
                currentManager.mPreferenceScreen = preferenceScreen;
                if (preferenceScreen != null) {
                    this.mHavePrefs = true;
                    if (this.mInitDone) {
                        Handler handler = this.mHandler;
                        if (!handler.hasMessages(1)) {
                            handler.obtainMessage(1).sendToTarget();
                        }
                    }
                }
            }
            // Labels come from the map's values and stored values from its keys. Both arrays are
            // read from the same unmodified HashMap, whose values and keySet iterate in matching
            // order, so label i pairs with value i.
            HashMap languages = LocaleHelper.languages();
            ListPreference languagePreference = (ListPreference) findPreference("appln");
            if (languagePreference != null) {
                languagePreference.setEntries((CharSequence[]) languages.values().toArray(new String[0]));
                languagePreference.mEntryValues = (CharSequence[]) ((Collection) languages.keySet()).toArray(new String[0]);
                // The summary is the label of the current value, or null when that value is not
                // one of the keys.
                int valueIndex = languagePreference.findIndexOfValue(languagePreference.mValue);
                languagePreference.setSummary(valueIndex >= 0 ? languagePreference.mEntries[valueIndex] : null);
                SplashOrPreferenceListener summaryProvider = SettingsActivity.summaryProvider;
                languagePreference.mOnChangeListener = summaryProvider;
                // updateSummary is called once with the stored string, or "" when unset, so the
                // summary is correct before any change happens.
                SplashOrPreferenceListener.updateSummary(languagePreference, PreferenceManager.getDefaultSharedPreferences(languagePreference.mContext).getString(languagePreference.mKey, ""));
            }
            Preference privacyPolicy = findPreference(getResources().getString(R.string.pref_privacy_policy_btn_key));
            if (privacyPolicy != null) {
                privacyPolicy.mOnClickListener = new PreferenceClickListener(this, 25);
            }
            Preference versionPreference = findPreference("version");
            if (versionPreference != null) {
                versionPreference.setSummary(SettingsActivity.appVersion);
            }
            Preference unitPreference = findPreference("wunit");
            // Unlike the other lookups, "wunit" is required, and its absence from the XML throws
            // here.
            Intrinsics.checkNotNull(unitPreference);
            SplashOrPreferenceListener summaryProvider2 = SettingsActivity.summaryProvider;
            unitPreference.mOnChangeListener = summaryProvider2;
            SplashOrPreferenceListener.updateSummary(unitPreference, PreferenceManager.getDefaultSharedPreferences(unitPreference.mContext).getString(unitPreference.mKey, ""));
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        int viewId = R.id.appBarLayout;
        if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout) != null) {
            viewId = R.id.settings;
            FrameLayout settingsContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.settings);
            if (settingsContainer != null) {
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    SettingsBinding settingsBinding = new SettingsBinding();
                    settingsBinding.container = settingsContainer;
                    settingsBinding.toolbar = toolbar;
                    this.binding = settingsBinding;
                    setContentView(root);
                    SettingsBinding settingsBinding1 = this.binding;
                    Intrinsics.checkNotNull(settingsBinding1);
                    setSupportActionBar(settingsBinding1.toolbar);
                    ActionBar supportActionBar = getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.setDisplayHomeAsUpEnabled(true);
                    }
                    ActionBar supportActionBar2 = getSupportActionBar();
                    Intrinsics.checkNotNull(supportActionBar2);
                    supportActionBar2.setTitle(R.string.action_settings);
                    SettingsBinding settingsBinding2 = this.binding;
                    Intrinsics.checkNotNull(settingsBinding2);
                    settingsBinding2.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 6));
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                    // The fragment is added into the R.id.settings container with no tag.
                    // commitInternal(false) schedules the transaction rather than running it
                    // immediately.
                    transaction.doAddOp(R.id.settings, new SettingsFragment(), null, 2);
                    transaction.commitInternal(false);
                    getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), 0).registerOnSharedPreferenceChangeListener(this);
                    try {
                        // If versionName is null, appVersion and the version summary are null, and
                        // appInfo contains the text "null" at that position.
                        appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                        appInfo = "\n\n-----------------------------\nPlease don't remove this information\n Device OS: Android \n Device OS version: "
                                + Build.VERSION.RELEASE + "\n App Version: " + appVersion + "\n Device Brand: " + Build.BRAND
                                + "\n Device Model: " + Build.MODEL + "\n Device Manufacturer: " + Build.MANUFACTURER
                                + "\n Application: " + getResources().getString(R.string.app_name);
                    } catch (PackageManager.NameNotFoundException unused) {
                        // Version and device info stay unset
                    }
                    return;
                }
                viewId = R.id.toolbar;
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
    }
}
