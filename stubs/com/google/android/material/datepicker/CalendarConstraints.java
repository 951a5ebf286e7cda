// Stand-in for Material Components CalendarConstraints: working replacement, the validator that
// decides which days (UTC midnight milliseconds) may be picked.
package com.google.android.material.datepicker;

/**
 * Unlike the library, there are no start, end or openAt months and it is not Parcelable; only the
 * validator limits days.
 */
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
        if (v instanceof CompositeDateValidator) {
            for (DateValidator each : ((CompositeDateValidator) v).validators) {
                collect(each, b);
            }
        } else if (v instanceof DateValidatorPointForward) {
            long day = Math.floorDiv(((DateValidatorPointForward) v).point, UtcDates.DAY) * UtcDates.DAY;
            b[0] = Math.max(b[0], day == ((DateValidatorPointForward) v).point ? day : day + UtcDates.DAY);
        } else if (v instanceof DateValidatorPointBackward) {
            b[1] = Math.min(b[1], Math.floorDiv(((DateValidatorPointBackward) v).point, UtcDates.DAY) * UtcDates.DAY);
        }
    }

    /** Builds the constraints around one validator. */
    public static final class Builder {
        public DateValidator validator;

        public CalendarConstraints build() {
            return new CalendarConstraints(validator);
        }
    }
}
