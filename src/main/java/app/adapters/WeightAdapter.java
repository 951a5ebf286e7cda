/*
 * Lists weight entries with their week, date, weight and the change from the previous entry. The
 * unit is read once, from the wunit preference in the constructor: kilograms by default and pounds
 * otherwise, where a pound value is the stored weight times 2.205. onBindViewHolder fills a
 * WeightHolder made by onCreateViewHolder and reads settings through the holder's owner, which is
 * this adapter, so the unit fields and previousWeight are shared by all rows.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import apps.healthcare.pregnancycompanion.UnitConverter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import apps.healthcare.pregnancycompanion.R;
import apps.healthcare.pregnancycompanion.models.WeightEntry;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import androidx.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

public final class WeightAdapter extends Adapter<ViewHolder> {
    public final UnitConverter converter;
    public final DecimalFormat formatter;
    public boolean useKg = true;
    /**
     * Scratch value for the change calculation. Each bind resets it from the entry before the
     * current position, and 0 means no change is shown.
     */
    public double previousWeight;
    public String unit = "kg";
    public ArrayList weights = new ArrayList();

    public WeightAdapter(Context context, ArrayList weights) {
        // Locale.US symbols keep a dot as the decimal separator. The pattern keeps at most one
        // decimal and drops a trailing zero, so 60.0 shows as 60 and 61.25 shows as 61.2.
        this.formatter = new DecimalFormat("#.#", new DecimalFormatSymbols(Locale.US));
        Intrinsics.checkNotNullParameter(weights, "weightsList");
        Intrinsics.checkNotNullParameter(context, "context");
        this.weights = weights;
        // Only a stored "wunit" of "0" keeps kilograms. A missing key reads as "0" and so keeps
        // kilograms too.
        if (!Intrinsics.areEqual(context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE).getString("wunit", "0"), "0")) {
            this.useKg = false;
            this.unit = "lbs";
        }
        this.converter = new UnitConverter();
    }

    @Override
    public final int getItemCount() {
        return this.weights.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        WeightHolder weightHolder = (WeightHolder) holder;
        // Rows are not bound in order, so the change is taken against the entry before this one
        this.previousWeight = position == 0 ? 0.0d : ((WeightEntry) this.weights.get(position - 1)).getWeight();
        Object entry = this.weights.get(position);
        Intrinsics.checkNotNullExpressionValue(entry, "weightsList[position]");
        WeightEntry weightEntry = (WeightEntry) entry;
        String weekText = String.format(Locale.US, "Week %d", Arrays.copyOf(new Object[]{Long.valueOf(weightEntry.getWeek())}, 1));
        weightHolder.week.setText(weekText);
        // getDate is formatted as epoch milliseconds, so a timestamp on the fifteenth of March
        // shows as 15 Mar.
        String dateText = new SimpleDateFormat("dd MMM", Locale.US).format(Long.valueOf(weightEntry.getDate()));
        weightHolder.date.setText(dateText);
        double weight = weightEntry.getWeight();
        WeightAdapter weightAdapter = weightHolder.owner;
        // In pounds mode, 60.0 kg shows as 132.3 lbs because 60 × 2.205 = 132.3.
        String weightText = weightAdapter.useKg ? String.format(Locale.US, "%s %s", Arrays.copyOf(new Object[]{weightAdapter.formatter.format(weight), weightAdapter.unit}, 2)) : String.format(Locale.US, "%s %s", Arrays.copyOf(new Object[]{weightAdapter.formatter.format(weight * 2.205d), weightAdapter.unit}, 2));
        weightHolder.weight.setText(weightText);
        // No change is shown for the first row, or when the previous entry's weight is exactly
        // zero.
        if (weightAdapter.previousWeight != 0.0d) {
            // Example: 60.0 then 61.5 kg gives +1.5 in kilograms, or 1.5 × 2.205 = 3.3075, shown
            // as +3.3, in pounds. A drop keeps the formatter's minus sign, and an equal weight
            // shows 0.
            double change = weightAdapter.useKg ? weight - weightAdapter.previousWeight : (weight * 2.205d) - (weightAdapter.previousWeight * 2.205d);
            String changeText = String.format(Locale.US, "%s%s", Arrays.copyOf(new Object[]{change > 0.0d ? "+" : "", weightAdapter.formatter.format(change)}, 2));
            weightHolder.change.setText(changeText);
        } else {
            // a recycled row must not keep the change it showed before
            weightHolder.change.setText("");
        }
        weightAdapter.previousWeight = weight;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.weight_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new WeightHolder(this, view);
    }
}
