/*
 * formatText casts owner to WeightTrackerActivity whatever the kind. It converts the value to
 * pounds only when useMetric is false, then joins decimalFormat's rendering and unitLabel with one
 * space.
 */
package app.pregnancy.callbacks;

import apps.healthcare.pregnancycompanion.WeightTrackerActivity;

/**
 * Turns a progress ring's value into its centre text (R8-merged lambda; kind 14: the weight
 * tracker's gain so far, kept in kg, shown in the screen's unit, e.g. "3.5 kg" or "7.7 lbs").
 */
public final class ProgressTextAdapter {
    public final Object owner;
    public final int kind;

    public ProgressTextAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final String formatText(double progress) {
        WeightTrackerActivity activity = (WeightTrackerActivity) this.owner;
        double value = activity.useMetric ? progress : progress * 2.205;
        return activity.decimalFormat.format(value) + " " + activity.unitLabel;
    }
}
