// Stand-in for Material Components UtcDates: working replacement; getTodayCalendar() is today's
// local date at midnight UTC.
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public final class UtcDates {
    static final long DAY = 86_400_000L;

    private UtcDates() {
    }

    public static Calendar getTodayCalendar() {
        Calendar today = Calendar.getInstance();
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        return utc;
    }
}
