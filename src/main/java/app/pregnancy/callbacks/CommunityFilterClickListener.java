/*
 * Handles a pick in the community filter dialog, where which is the chosen row's index. A new
 * choice is saved under "community_filter" in the app's default shared preferences, and then the
 * community screen is restarted so that it reads the new value. Picking the current filter again
 * does nothing.
 */
package app.pregnancy.callbacks;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import apps.healthcare.pregnancycompanion.CommunityActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.preference.PreferenceManager;

public final class CommunityFilterClickListener implements DialogInterface.OnClickListener {
	public final int currentFilter;
	public final CommunityActivity activity;

	public CommunityFilterClickListener(int currentFilter, CommunityActivity activity) {
		this.currentFilter = currentFilter;
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		CommunityActivity activity = this.activity;

		Intrinsics.checkNotNullParameter(activity, "this$0");
		if (which != this.currentFilter) {
			Context applicationContext = activity.getApplicationContext();
			Intrinsics.checkNotNull(applicationContext);
			SharedPreferences sharedPreferences = applicationContext.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(applicationContext), Context.MODE_PRIVATE);
			// apply() updates the in-memory preferences at once and writes to disk later, so the
			// restarted activity already sees the new filter.
			sharedPreferences.edit().putInt("community_filter", which).apply();
			// Restart the activity without transition so the new filter takes effect
			Intent intent = new Intent(activity, CommunityActivity.class);
			// finish comes before startActivity so the old instance closes and the new one, built
			// from the saved filter, replaces it.
			activity.finish();
			activity.overridePendingTransition(0, 0);
			activity.startActivity(intent);
			activity.overridePendingTransition(0, 0);
		}
	}
}
