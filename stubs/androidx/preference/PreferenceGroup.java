// Stand-in for AndroidX Preference (androidx.preference.PreferenceGroup; N = findPreference,
// B = onDetached): working replacement holding its child preferences in order.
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

    public void addPreference(Preference preference) {
        preferences.add(preference);
    }

    public int getPreferenceCount() {
        return preferences.size();
    }

    public Preference getPreference(int index) {
        return preferences.get(index);
    }

    public Preference N(String key) {
        if (key.equals(B)) {
            return this;
        }
        for (Preference preference : preferences) {
            if (key.equals(preference.B)) {
                return preference;
            }
            if (preference instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) preference).N(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    void onAttachedToHierarchy(preference.PreferenceManager preferenceManager) {
        super.onAttachedToHierarchy(preferenceManager);
        for (Preference preference : preferences) {
            preference.onAttachedToHierarchy(preferenceManager);
        }
    }

    @Override
    public void B() {
        super.B();
        for (Preference preference : preferences) {
            preference.B();
        }
    }
}
