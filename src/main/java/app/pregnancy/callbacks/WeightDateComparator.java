/*
 * Orders weight entries by their date value alone, ascending.
 */
package app.pregnancy.callbacks;

import apps.healthcare.pregnancycompanion.models.WeightEntry;

import java.util.Comparator;

/**
 * R8-merged Comparator lambdas; kind 14 orders weight entries by date, oldest first, as the
 * weights query (orderBy "date") lists them.
 */
public final class WeightDateComparator implements Comparator {
    public final int kind;

    public WeightDateComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Long.compare avoids the overflow that subtracting two longs could cause; a
        // non-WeightEntry argument throws ClassCastException.
        return Long.compare(((WeightEntry) first).getDate(), ((WeightEntry) second).getDate());
    }
}
