/*
 * Opens the privacy-policy address from the string resources with an ACTION_VIEW intent started
 * from the fragment's activity, then reports the click as handled. Every kind takes this path.
 */
package app.pregnancy.callbacks;

import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.SettingsActivity;

/** Merged preference click lambdas; kind 25: the privacy-policy row opens the policy page. */
public final class PreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsActivity.SettingsFragment fragment;
    public final int kind;

    public PreferenceClickListener(SettingsActivity.SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // requireActivity throws if the fragment is no longer attached to an activity.
        fragment.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getResources().getString(R.string.privacy_policy_url))));
        return true;
    }
}
