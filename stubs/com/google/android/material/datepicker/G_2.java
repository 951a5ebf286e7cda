// Stand-in for Material Components UtcDates (shortened name): working replacement; f() =
// getTodayCalendar(): today's local date at midnight UTC.
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public final class G_2 {
    static final long DAY = 86_400_000L;

    private G_2() {
    }

    public static Calendar f() {
        Calendar today = Calendar.getInstance();
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        return utc;
    }
}
