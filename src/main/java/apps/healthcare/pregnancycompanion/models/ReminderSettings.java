/*
 * Public reminder options; a new instance starts at two minutes, with vibration and sound both on.
 */
package apps.healthcare.pregnancycompanion.models;

public final class ReminderSettings {
    public long minutes;
    public boolean vibration;
    public boolean sound;

    public ReminderSettings() {
        this.minutes = 2;
        this.vibration = true;
        this.sound = true;
    }
}
