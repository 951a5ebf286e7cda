// Stand-in for AndroidX Preference (androidx.preference.PreferenceGroupAdapter): working
// replacement that shows a preference group in a vertical LinearLayout instead of a RecyclerView:
// one row per preference (title, summary, a switch for SwitchPreferenceCompat); a click on a row is
// the preference's click.
package androidx.preference;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

public final class PreferenceGroupAdapter {
    private final PreferenceGroup group;

    public PreferenceGroupAdapter(PreferenceGroup group) {
        this.group = group;
    }

    public void bind(LinearLayout list) {
        list.removeAllViews();
        // Only direct children get rows; the library's adapter flattens nested groups such as
        // categories into the list, while here a nested group is one row and its children are not
        // shown.
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference preference = group.getPreference(i);
            View row = createRow(list.getContext(), preference);
            list.addView(row);
            preference.row = row;
            preference.onBindView(row);
        }
    }

    private static View createRow(Context context, Preference preference) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(context);
        row.setPadding(padding, padding, padding, padding);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setId(android.R.id.title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        texts.addView(title);
        TextView summary = new TextView(context);
        summary.setId(android.R.id.summary);
        texts.addView(summary);
        row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (preference instanceof SwitchPreferenceCompat) {
            Switch widget = new Switch(context);
            widget.setId(android.R.id.checkbox);
            widget.setClickable(false);
            widget.setFocusable(false);
            row.addView(widget);
        }
        row.setOnClickListener(preference::performClick);
        return row;
    }
}
