// Stand-in for Material Components CalendarConstraints: working replacement, the validator that
// decides which days (UTC midnight milliseconds) may be picked.
package com.google.android.material.datepicker;

public class CalendarConstraints {
    public interface DateValidator {
        boolean isValid(long date);
    }

    final DateValidator validator;

    CalendarConstraints(DateValidator validator) {
        this.validator = validator;
    }

    boolean isValid(long day) {
        return validator == null || validator.isValid(day);
    }

    // The earliest and latest day the point validators allow (the picker's range).
    long[] bounds() {
        long[] b = {Long.MIN_VALUE, Long.MAX_VALUE};
        collect(validator, b);
        return b;
    }

    private static void collect(DateValidator v, long[] b) {
        if (v instanceof f_2) {
            for (DateValidator each : ((f_2) v).validators) {
                collect(each, b);
            }
        } else if (v instanceof j_2) {
            long day = Math.floorDiv(((j_2) v).point, G_2.DAY) * G_2.DAY;
            b[0] = Math.max(b[0], day == ((j_2) v).point ? day : day + G_2.DAY);
        } else if (v instanceof i_2) {
            b[1] = Math.min(b[1], Math.floorDiv(((i_2) v).point, G_2.DAY) * G_2.DAY);
        }
    }
}
