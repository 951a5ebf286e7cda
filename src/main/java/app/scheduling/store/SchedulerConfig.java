package app.scheduling.store;

import java.util.Map;

public final class SchedulerConfig {
    public final v2.b_2 clock;
    public final Map values;

    public SchedulerConfig(v2.b_2 clock2, Map map) {
        if (clock2 != null) {
            this.clock = clock2;
            if (map != null) {
                this.values = map;
                return;
            }
            throw new NullPointerException("Null values");
        }
        throw new NullPointerException("Null clock");
    }

    /**
     * a is the time left until j. A priority absent from values throws NullPointerException.
     * Math.min is applied last, so the cap b wins over the remaining time.
     */
    public final long a(j2.d_2 priority, long j, int i) {
        long a = j - this.clock.a();
        s2.c_2 backoffConfig = (s2.c_2) this.values.get(priority);
        long j2 = backoffConfig.a;
        int i2 = i - 1;
        double d = (double) j2;
        // Clamped to 2 so the log below never sees 1. d keeps the unclamped base. At attempt 1 the
        // log is of 0, which is -Infinity, so the factor is 1: a base of 30000 gives 30000, then
        // 90000 at attempt 2.
        if (j2 <= 1) {
            j2 = 2;
        }
        // Grows by powers of three per attempt; never below the remaining time, never above the configured maximum
        return Math.min(Math.max((long) (Math.pow(3.0d, (double) i2) * d * Math.max(1.0d, Math.log(10000.0d) / Math.log((double) (j2 * i2)))), a), backoffConfig.b);
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
        if (!this.clock.equals(schedulerConfig.clock) || !this.values.equals(schedulerConfig.values)) {
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
