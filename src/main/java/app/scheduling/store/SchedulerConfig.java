/*
 * Holds a clock and a per-priority map of backoff settings and turns them into a retry delay.
 * getScheduleDelay combines a growing term built from the priority's delta with the time left
 * until a minimum timestamp, then caps it by that priority's maximum delay. Equality, hash code
 * and text form all derive from the two fields.
 */
package app.scheduling.store;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AutoValue_SchedulerConfig_ConfigValue;

import java.util.Map;

public final class SchedulerConfig {
    public final com.google.android.datatransport.runtime.time.Clock clock;
    public final Map values;

    public SchedulerConfig(com.google.android.datatransport.runtime.time.Clock clock, Map values) {
        // A null clock or map is rejected here, so later methods use both without checks.
        if (clock != null) {
            this.clock = clock;
            if (values != null) {
                this.values = values;
                return;
            }
            throw new NullPointerException("Null values");
        }
        throw new NullPointerException("Null clock");
    }

    /**
     * timeDiff is the time left until minTimestamp. A priority absent from values throws NullPointerException.
     * Math.min is applied last, so the cap maxAllowedDelay wins over the remaining time.
     */
    public final long getScheduleDelay(com.google.android.datatransport.Priority priority, long minTimestamp, int attemptNumber) {
        long timeDiff = minTimestamp - this.clock.getTime();
        AutoValue_SchedulerConfig_ConfigValue backoffConfig = (AutoValue_SchedulerConfig_ConfigValue) this.values.get(priority);
        long delta = backoffConfig.delta;
        int attempt = attemptNumber - 1;
        double d = (double) delta;
        // Example: delta 1000 and attemptNumber 2 give attempt 1 and log(10000)/log(1000) ≈ 1.33,
        // so 3 × 1000 × 1.33 ≈ 4000 before clamping. With attemptNumber 1, the log of 0 is
        // negative infinity and the ratio becomes -0.0. Math.max then picks 1.0, so the term is
        // just delta. The floor of 2 changes only the log term, since d already holds the
        // configured delta.
        if (delta <= 1) {
            delta = 2;
        }
        // Grows by powers of three per attempt; never below the remaining time, never above the configured maximum
        return Math.min(Math.max((long) (Math.pow(3.0d, (double) attempt) * d * Math.max(1.0d, Math.log(10000.0d) / Math.log((double) (delta * attempt)))), timeDiff), backoffConfig.maxAllowedDelay);
    }

    public final boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig schedulerConfig = (SchedulerConfig) other;
        if (!this.clock.equals(schedulerConfig.clock) || !this.values.equals(schedulerConfig.values)) {
            equal = false;
        }
        return equal;
    }

    public final int hashCode() {
        // Mixes both field hashes with 1000003, matching equals, which compares the same two
        // fields.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
