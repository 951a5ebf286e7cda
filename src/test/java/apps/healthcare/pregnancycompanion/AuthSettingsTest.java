/*
 * Checks the preference screen by locating each row through its visible title: find walks the view
 * tree depth-first for a title TextView with that text, row climbs from it to the clickable row,
 * and summary and choose read a row's summary or drive its choice dialog. Tests cover the language
 * list and the locale it switches, the weight unit and daily tip defaults with their stored
 * values, the privacy link, the shown version and the toolbar's up button.
 */
package apps.healthcare.pregnancycompanion;

import static apps.healthcare.pregnancycompanion.AuthFixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** SettingsActivity: language list, weight unit, daily tip switch, privacy link and version. */
@RunWith(RobolectricTestRunner.class)
public class AuthSettingsTest {
    private SettingsActivity activity;

    @Before
    public void openSettings() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    /** The settings row whose title is the given text. */
    private View row(String title) {
        View view = find(activity.findViewById(R.id.settings), title);
        // The title's grandparent is taken as the clickable row, so this depends on the preference
        // layout's nesting; if no title matches, find returns null and this line throws.
        return (View) view.getParent().getParent();
    }

    private static View find(View view, String title) {
        // Only views with android.R.id.title count, so a summary carrying the same text is never
        // matched; the first match in depth-first order wins.
        if (view instanceof TextView && view.getId() == android.R.id.title && title.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String summary(String title) {
        TextView summary = row(title).findViewById(android.R.id.summary);
        // A hidden summary reads as an empty string, so a row showing no summary compares equal to
        // "".
        return summary.isShown() ? summary.getText().toString() : "";
    }

    /** Taps a list row and picks the given entry from the choice dialog; returns the entries shown. */
    private List<String> choose(String title, String entry) {
        row(title).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = dialog.getListView();
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            entries.add(list.getAdapter().getItem(i).toString());
        }
        // The entry is clicked by its index in the dialog's adapter; an entry that is not shown
        // gives index -1.
        shadowOf(dialog).clickOnItem(entries.indexOf(entry));
        ShadowLooper.idleMainLooper();
        return entries;
    }

    @Test
    public void languageListShowsTheAppLanguagesAndSwitchesTheAppLanguage() {
        List<String> entries = choose("Language", "Español");

        // The order of the entries is asserted as well as their content; picking one stores its
        // code under "appln", updates the summary and changes LocaleHelper's app locale.
        assertEquals(Arrays.asList("Deutsch", "हिन्दी", "العربية", "Português", "English", "Bahasa Indonesia",
                "Français", "Español"), entries);
        assertEquals("es", defaultPrefs().getString("appln", null));
        assertEquals("Español", summary("Language"));
        assertEquals("es", LocaleHelper.appLocale().getLanguage());
    }

    @Test
    public void weightUnitDefaultsToKilogramsAndPersistsPounds() {
        // The default is present before any interaction: "0" is stored for kilograms and "1" for
        // pounds.
        assertEquals("0", defaultPrefs().getString("wunit", null));
        assertEquals("Kilograms (kg)", summary("Weight unit"));

        choose("Weight unit", "Pounds (lbs)");
        assertEquals("1", defaultPrefs().getString("wunit", null));
        assertEquals("Pounds (lbs)", summary("Weight unit"));
    }

    @Test
    public void dailyTipSwitchIsOnByDefaultAndTurnsOff() {
        View daily = row("Daily tip notification");
        assertTrue(((CompoundButton) daily.findViewById(android.R.id.checkbox)).isChecked());
        assertTrue(defaultPrefs().getBoolean("daily", false));

        // Clicking the row toggles the switch, so both the stored "daily" flag and the checkbox
        // must turn off.
        daily.performClick();
        assertFalse(defaultPrefs().getBoolean("daily", true));
        assertFalse(((CompoundButton) daily.findViewById(android.R.id.checkbox)).isChecked());
    }

    @Test
    public void privacyPolicyOpensItsPageAndVersionIsShown() throws Exception {
        row("Privacy Policy").performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(activity.getString(R.string.privacy_policy_url), view.getDataString());

        String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        // A null versionName is expected to show as an empty summary.
        assertEquals(versionName == null ? "" : versionName, summary("Version"));
    }

    @Test
    public void upButtonLeavesSettings() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Every ImageButton in the toolbar is clicked, the navigation button among them; leaving
        // must finish the activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
