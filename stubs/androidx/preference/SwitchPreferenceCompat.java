// Stand-in for AndroidX Preference (androidx.preference.SwitchPreferenceCompat): working replacement.
// A click toggles the switch; the new state goes through the change listener and is persisted.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

public class SwitchPreferenceCompat extends Preference {
    private boolean checked;

    public SwitchPreferenceCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean checked) {
        // This persists and notifies on every call, while the library's TwoStatePreference skips
        // both when the value is unchanged after the first set.
        this.checked = checked;
        persistBoolean(checked);
        notifyChanged();
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        setChecked(getPersistedBoolean(defaultValue != null && Boolean.parseBoolean(defaultValue.toString())));
    }

    @Override
    protected void onClick() {
        boolean newValue = !checked;
        if (callChangeListener(newValue)) {
            setChecked(newValue);
        }
    }

    @Override
    void onBindView(View row) {
        super.onBindView(row);
        ((CompoundButton) row.findViewById(android.R.id.checkbox)).setChecked(checked);
    }
}
