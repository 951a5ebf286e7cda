// Stand-in for AndroidX Preference (androidx.preference.Preference): working replacement. Values
// persist in the PreferenceManager's SharedPreferences.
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

    public Context mContext;
    public String mKey;
    public OnPreferenceChangeListener mOnChangeListener;
    public OnPreferenceClickListener mOnClickListener;

    private CharSequence title;
    private CharSequence summary;
    private final Object defaultValue;
    private PreferenceManager manager;
    // The row showing this preference in PreferenceFragmentCompat's list, rebound on each change.
    View row;

    public Preference(Context context, AttributeSet attrs) {
        this.mContext = context;
        this.mKey = attr(context, attrs, "key");
        this.title = attr(context, attrs, "title");
        this.summary = attr(context, attrs, "summary");
        // The default value is always kept as a string, whereas AndroidX lets each subclass parse
        // it through onGetDefaultValue, for example as a boolean.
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

    public void setSummary(CharSequence summary) {
        this.summary = summary;
        notifyChanged();
    }

    public void performClick(View view) {
        // No enabled or selectable check is made here, unlike AndroidX, and no intent is started
        // after the click listener.
        onClick();
        if (mOnClickListener != null) {
            mOnClickListener.onPreferenceClick(this);
        }
    }

    protected void onClick() {
    }

    public void onDetached() {
        row = null;
    }

    void onAttachedToHierarchy(PreferenceManager preferenceManager) {
        this.manager = preferenceManager;
        if (!shouldPersist() || !getSharedPreferences().contains(mKey)) {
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
        return mOnChangeListener == null || mOnChangeListener.onPreferenceChange(this, newValue);
    }

    protected boolean shouldPersist() {
        return manager != null && mKey != null;
    }

    public SharedPreferences getSharedPreferences() {
        return manager != null ? manager.getSharedPreferences() : null;
    }

    protected String getPersistedString(String defaultReturnValue) {
        return shouldPersist() ? getSharedPreferences().getString(mKey, defaultReturnValue) : defaultReturnValue;
    }

    protected void persistString(String value) {
        if (shouldPersist()) {
            getSharedPreferences().edit().putString(mKey, value).apply();
        }
    }

    protected boolean getPersistedBoolean(boolean defaultReturnValue) {
        return shouldPersist() ? getSharedPreferences().getBoolean(mKey, defaultReturnValue) : defaultReturnValue;
    }

    protected void persistBoolean(boolean value) {
        if (shouldPersist()) {
            getSharedPreferences().edit().putBoolean(mKey, value).apply();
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
