/*
 * Caches the week, date, weight and change text views of one weight row, together with the adapter
 * that created it, so binding reads the unit settings through owner. It also looks up
 * view_background and view_foreground, exposes only the foreground layout as a field, and attaches
 * no click listener. Every lookup is null-checked before the cast, so a layout missing any of
 * these six ids fails at construction.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import apps.healthcare.pregnancycompanion.R;

import kotlin.jvm.internal.Intrinsics;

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
        View weekView = view.findViewById(R.id.wWeek);
        Intrinsics.checkNotNullExpressionValue(weekView, "itemView.findViewById(R.id.wWeek)");
        this.week = (TextView) weekView;
        View dateView = view.findViewById(R.id.wDate);
        Intrinsics.checkNotNullExpressionValue(dateView, "itemView.findViewById(R.id.wDate)");
        this.date = (TextView) dateView;
        View weightView = view.findViewById(R.id.wWeight);
        Intrinsics.checkNotNullExpressionValue(weightView, "itemView.findViewById(R.id.wWeight)");
        this.weight = (TextView) weightView;
        View changeView = view.findViewById(R.id.wChange);
        Intrinsics.checkNotNullExpressionValue(changeView, "itemView.findViewById(R.id.wChange)");
        this.change = (TextView) changeView;
        View backgroundView = view.findViewById(R.id.view_background);
        Intrinsics.checkNotNullExpressionValue(backgroundView, "itemView.findViewById(R.id.view_background)");
        // Both layers must be LinearLayouts, or the casts throw ClassCastException.
        LinearLayout background = (LinearLayout) backgroundView;
        View foregroundView = view.findViewById(R.id.view_foreground);
        Intrinsics.checkNotNullExpressionValue(foregroundView, "itemView.findViewById(R.id.view_foreground)");
        this.foreground = (LinearLayout) foregroundView;
    }
}
