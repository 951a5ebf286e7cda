// Stand-in for AndroidX Preference (androidx.preference.ListPreference): working replacement. A
// click shows a single-choice dialog; the chosen value goes through the change listener and is
// persisted.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;

public class ListPreference extends Preference {
    public CharSequence[] mEntries;
    public CharSequence[] mEntryValues;
    public String mValue;

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mEntries = array(context, attrs, "entries");
        this.mEntryValues = array(context, attrs, "entryValues");
    }

    private static CharSequence[] array(Context context, AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return context.getResources().getTextArray(attrs.getAttributeResourceValue(i, 0));
            }
        }
        return null;
    }

    public void setEntries(CharSequence[] entries) {
        this.mEntries = entries;
    }

    public int findIndexOfValue(String value) {
        if (value != null && mEntryValues != null) {
            for (int i = mEntryValues.length - 1; i >= 0; i--) {
                if (mEntryValues[i].toString().equals(value)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public void setValue(String value) {
        this.mValue = value;
        persistString(value);
        notifyChanged();
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        setValue(getPersistedString((String) defaultValue));
    }

    @Override
    protected void onClick() {
        // The dialog is built directly here, whereas AndroidX asks the PreferenceManager to show a
        // dialog fragment.
        new AlertDialog.Builder(mContext)
                .setTitle(getTitle())
                .setSingleChoiceItems(mEntries, findIndexOfValue(mValue), (dialog, which) -> {
                    String value = mEntryValues[which].toString();
                    if (callChangeListener(value)) {
                        setValue(value);
                    }
                    dialog.dismiss();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
