// Stand-in for AndroidX Preference (androidx.preference.ListPreference; j0 = mEntries,
// k0 = mEntryValues, l0 = mValue, P = setEntries, N = findIndexOfValue): working replacement. A
// click shows a single-choice dialog; the chosen value goes through the change listener and is
// persisted.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;

public class ListPreference extends Preference {
    public CharSequence[] j0;
    public CharSequence[] k0;
    public String l0;

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.j0 = array(context, attrs, "entries");
        this.k0 = array(context, attrs, "entryValues");
    }

    private static CharSequence[] array(Context context, AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return context.getResources().getTextArray(attrs.getAttributeResourceValue(i, 0));
            }
        }
        return null;
    }

    public void P(CharSequence[] entries) {
        this.j0 = entries;
    }

    public int N(String value) {
        if (value != null && k0 != null) {
            for (int i = k0.length - 1; i >= 0; i--) {
                if (k0[i].toString().equals(value)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public void setValue(String value) {
        this.l0 = value;
        persistString(value);
        notifyChanged();
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        setValue(getPersistedString((String) defaultValue));
    }

    @Override
    protected void onClick() {
        new AlertDialog.Builder(a)
                .setTitle(getTitle())
                .setSingleChoiceItems(j0, N(l0), (dialog, which) -> {
                    String value = k0[which].toString();
                    if (callChangeListener(value)) {
                        setValue(value);
                    }
                    dialog.dismiss();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
