/*
 * One weight reading tied to a long week number and a long date.
 */
package apps.healthcare.pregnancycompanion.models;

public final class WeightEntry {
    private double weight;
    private long week;
    private long date;

    public WeightEntry() {
    }

    /**
     * Arguments come as weight, date, week, unlike the field order; date and week are both long,
     * so swapping them still compiles.
     */
    public WeightEntry(double weight, long date, long week) {
        this.weight = weight;
        this.date = date;
        this.week = week;
    }

    public long getDate() {
        return date;
    }

    public long getWeek() {
        return week;
    }

    public double getWeight() {
        return weight;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setWeek(long week) {
        this.week = week;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
