/*
 * Static helpers with no shared state, each building or reading its value anew on every call.
 * languages() fills a new map, appLocale() and communityFilter() read the current settings, and
 * countryCode() reads the SIM through TelephonyManager.
 */
package apps.healthcare.pregnancycompanion;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

import androidx.preference.PreferenceManager;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * The app's language and country helper: languages() is the language map of the settings screen
 * (code -> label; daily tips keep one field per code), appLocale() the app language,
 * communityFilter() the community filter choice, countryCode() the user's country code.
 */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    /** Languages the app offers, keyed by language code. */
    public static HashMap<String, String> languages() {
        // A new map on every call, so callers may change it freely. Being a HashMap, its iteration
        // order is not the order of the put calls.
        HashMap<String, String> languages = new HashMap<>();
        languages.put("en", "English");
        languages.put("es", "Español");
        languages.put("fr", "Français");
        languages.put("de", "Deutsch");
        languages.put("pt", "Português");
        languages.put("hi", "हिन्दी");
        languages.put("ar", "العربية");
        languages.put("id", "Bahasa Indonesia");
        return languages;
    }

    /** The app language chosen in settings (per-app locale), else the device locale. */
    public static Locale appLocale() {
        // The first per-app locale set through AppCompatDelegate. get(0) gives null when none is
        // set, which falls back to the device default.
        Locale locale = AppCompatDelegate.getApplicationLocales().get(0);
        return locale != null ? locale : Locale.getDefault();
    }

    /** Community filter picked in CommunityActivity: 0 = all countries, else the user's country only. */
    public static int communityFilter(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("community_filter", 0);
    }

    /** The SIM country code upper-cased, or "NAT" when it is not usable as a topic/field value. */
    public static String countryCode(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Upper-cased with the device locale; for example, "us" becomes "US", which matches the
        // pattern below and is returned.
        String countryCode = telephonyManager.getSimCountryIso().toUpperCase(Locale.getDefault());
        // The pattern allows only letters, digits and - _ . ~ %, from 1 to 900 characters; any
        // other value is replaced by "NAT".
        return Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}").matcher(countryCode).matches() ? countryCode : "NAT";
    }
}
