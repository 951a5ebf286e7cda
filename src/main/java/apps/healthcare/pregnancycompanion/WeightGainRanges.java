/*
 * Each band method passes its two totals to ranges, which builds a new table on every call. The
 * table holds weeks 0 to 40, each with a low and a high value from gain, rising linearly from 0.5
 * kg and 2 kg at week 13 to the band totals.
 */
package apps.healthcare.pregnancycompanion;

import android.util.Pair;
import android.util.SparseArray;

/**
 * Recommended weight gain per pregnancy week (keys 0 to 40) for each BMI band, as (low, high)
 * gain in kg over the pre-pregnancy weight: 0.5 to 2 kg over the first trimester (to week 13),
 * then a steady rate up to the band's total at term (IOM ranges: underweight 12.5-18 kg, normal
 * 11.5-16, overweight 7-11.5, obese 5-9).
 */
public final class WeightGainRanges {
    private static final int TERM = 40;
    private static final int FIRST_TRIMESTER = 13;

    private WeightGainRanges() {
    }

    public static SparseArray<Pair<Double, Double>> underweightRanges() {
        return ranges(12.5, 18.0);
    }

    public static SparseArray<Pair<Double, Double>> normalRanges() {
        return ranges(11.5, 16.0);
    }

    public static SparseArray<Pair<Double, Double>> overweightRanges() {
        return ranges(7.0, 11.5);
    }

    public static SparseArray<Pair<Double, Double>> obeseRanges() {
        return ranges(5.0, 9.0);
    }

    private static SparseArray<Pair<Double, Double>> ranges(double lowTotal, double highTotal) {
        SparseArray<Pair<Double, Double>> table = new SparseArray<>();
        // Keys outside 0 to 40 are never stored, so SparseArray.get gives null for them.
        for (int week = 0; week <= TERM; week++) {
            table.put(week, Pair.create(gain(week, 0.5, lowTotal), gain(week, 2.0, highTotal)));
        }
        return table;
    }

    private static double gain(int week, double firstTrimester, double total) {
        if (week <= FIRST_TRIMESTER) {
            // The double is multiplied before dividing, so no integer division happens: week 7 on
            // the low line gives 0.5 * 7 / 13, about 0.27 kg.
            return firstTrimester * week / FIRST_TRIMESTER;
        }
        // Normal band at week 26: low is 0.5 + 11 * 13 / 27 ≈ 5.80 kg and high is 2 + 14 * 13 / 27
        // ≈ 8.74 kg. Week 40 gives exactly the totals.
        return firstTrimester + (total - firstTrimester) * (week - FIRST_TRIMESTER) / (TERM - FIRST_TRIMESTER);
    }
}
