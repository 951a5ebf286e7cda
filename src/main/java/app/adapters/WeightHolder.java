package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import apps.healthcare.pregnancycompanion.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for one weight entry row showing week, date, weight and change. It also keeps a
 * foreground layout as a field.
 */
public final class WeightHolder extends ViewHolder {
    public final TextView change;
    public final TextView date;
    public final LinearLayout foreground;
    public final WeightAdapter owner;
    public final TextView week;
    public final TextView weight;

    public WeightHolder(WeightAdapter weightAdapter, View view) {
        super(view);
        this.owner = weightAdapter;
        View findViewById = view.findViewById(R.id.wWeek);
        // Every lookup throws if the id is absent or the cast fails, so the row layout must supply
        // all six ids.
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.wWeek)");
        this.week = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.wDate);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.wDate)");
        this.date = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.wWeight);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.wWeight)");
        this.weight = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.wChange);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.wChange)");
        this.change = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.view_background);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.view_background)");
        // The layout must contain view_background as a LinearLayout, or construction throws.
        LinearLayout background = (LinearLayout) findViewById5;
        View findViewById6 = view.findViewById(R.id.view_foreground);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.view_foreground)");
        this.foreground = (LinearLayout) findViewById6;
    }
}
