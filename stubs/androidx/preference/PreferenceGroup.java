// Stand-in for AndroidX Preference (androidx.preference.PreferenceGroup): working replacement
// holding its child preferences in order.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import java.util.ArrayList;
import java.util.List;

public abstract class PreferenceGroup extends Preference {
    private final List<Preference> preferences = new ArrayList<>();

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This always appends, so the same preference can be added twice, unlike the library, which
     * skips a preference already in the group.
     */
    public void addPreference(Preference preference) {
        preferences.add(preference);
    }

    public int getPreferenceCount() {
        return preferences.size();
    }

    public Preference getPreference(int index) {
        return preferences.get(index);
    }

    public Preference findPreference(CharSequence key) {
        if (key.equals(mKey)) {
            return this;
        }
        for (Preference preference : preferences) {
            if (key.equals(preference.mKey)) {
                return preference;
            }
            if (preference instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) preference).findPreference(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    void onAttachedToHierarchy(PreferenceManager preferenceManager) {
        super.onAttachedToHierarchy(preferenceManager);
        for (Preference preference : preferences) {
            preference.onAttachedToHierarchy(preferenceManager);
        }
    }

    @Override
    public void onDetached() {
        super.onDetached();
        for (Preference preference : preferences) {
            preference.onDetached();
        }
    }
}
