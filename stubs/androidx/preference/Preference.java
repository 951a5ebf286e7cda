// Stand-in for AndroidX Preference (androidx.preference.Preference; short members as the app
// calls them: a = mContext, B = mKey, e/f = change/click listener, J = setSummary, G = performClick):
// working replacement. Values persist in the PreferenceManager's SharedPreferences.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class Preference {
    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    public Context a;
    public String B;
    public OnPreferenceChangeListener e;
    public OnPreferenceClickListener f;

    private CharSequence title;
    private CharSequence summary;
    private final Object defaultValue;
    private preference.PreferenceManager manager;
    // The row showing this preference in PreferenceFragmentCompat's list, rebound on each change.
    View row;

    public Preference(Context context, AttributeSet attrs) {
        this.a = context;
        this.B = attr(context, attrs, "key");
        this.title = attr(context, attrs, "title");
        this.summary = attr(context, attrs, "summary");
        this.defaultValue = attr(context, attrs, "defaultValue");
    }

    // Reads an attribute of the preference xml by name (android: or app: namespace), resolving a
    // resource reference to its value.
    static String attr(Context context, AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                int resId = attrs.getAttributeResourceValue(i, 0);
                if (resId == 0) {
                    return attrs.getAttributeValue(i);
                }
                TypedValue value = new TypedValue();
                context.getResources().getValue(resId, value, true);
                CharSequence text = value.coerceToString();
                return text != null ? text.toString() : null;
            }
        }
        return null;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void J(CharSequence summary) {
        this.summary = summary;
        notifyChanged();
    }

    public void G(View view) {
        onClick();
        if (f != null) {
            f.onPreferenceClick(this);
        }
    }

    protected void onClick() {
    }

    public void B() {
        row = null;
    }

    void onAttachedToHierarchy(preference.PreferenceManager preferenceManager) {
        this.manager = preferenceManager;
        if (!shouldPersist() || !getSharedPreferences().contains(B)) {
            if (defaultValue != null) {
                onSetInitialValue(defaultValue);
            }
        } else {
            onSetInitialValue(null);
        }
    }

    protected void onSetInitialValue(Object defaultValue) {
    }

    protected boolean callChangeListener(Object newValue) {
        return e == null || e.onPreferenceChange(this, newValue);
    }

    protected boolean shouldPersist() {
        return manager != null && B != null;
    }

    public SharedPreferences getSharedPreferences() {
        return manager != null ? manager.getSharedPreferences() : null;
    }

    protected String getPersistedString(String defaultReturnValue) {
        return shouldPersist() ? getSharedPreferences().getString(B, defaultReturnValue) : defaultReturnValue;
    }

    protected void persistString(String value) {
        if (shouldPersist()) {
            getSharedPreferences().edit().putString(B, value).apply();
        }
    }

    protected boolean getPersistedBoolean(boolean defaultReturnValue) {
        return shouldPersist() ? getSharedPreferences().getBoolean(B, defaultReturnValue) : defaultReturnValue;
    }

    protected void persistBoolean(boolean value) {
        if (shouldPersist()) {
            getSharedPreferences().edit().putBoolean(B, value).apply();
        }
    }

    protected void notifyChanged() {
        if (row != null) {
            onBindView(row);
        }
    }

    // Shows the title and the summary (hidden when empty) in the row made by PreferenceGroupAdapter.
    void onBindView(View row) {
        ((TextView) row.findViewById(android.R.id.title)).setText(title);
        TextView summaryView = row.findViewById(android.R.id.summary);
        summaryView.setText(summary);
        summaryView.setVisibility(summary == null || summary.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
