/*
 * Turns one picked date into both pregnancy dates on SetUpActivity: mode 0 takes the millis as the
 * due date and derives the last cycle date, any other mode does the reverse, and then
 * updateDateViews shows the pair. The passed Calendar is only scratch space; its time is
 * overwritten first, so only its time zone matters.
 */
package app.pregnancy.callbacks;

import apps.healthcare.pregnancycompanion.SetUpActivity;

import java.util.Calendar;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateSyncFunction extends Lambda implements Function1 {
    public final int mode;
    public final SetUpActivity activity;
    public final Calendar calendar;

    public DateSyncFunction(SetUpActivity setUpActivity, Calendar calendar, int mode) {
        super(1);
        this.mode = mode;
        this.activity = setUpActivity;
        this.calendar = calendar;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Number number = (Number) obj;
        SetUpActivity setUpActivity = this.activity;
        Calendar calendar = this.calendar;
        switch (mode) {
            case 0:
                long dueDate = number.longValue();
                setUpActivity.dueDate = dueDate;
                calendar.setTimeInMillis(dueDate);
                // The last period is 280 days before the due date
                calendar.add(Calendar.DAY_OF_YEAR, -280);
                setUpActivity.lastCycleDate = calendar.getTimeInMillis();
                setUpActivity.updateDateViews();
                return Unit.INSTANCE;
            default:
                long lastCycleDate = number.longValue();
                setUpActivity.lastCycleDate = lastCycleDate;
                calendar.setTimeInMillis(lastCycleDate);
                // Calendar.add carries day overflow into month and year, e.g. a last cycle of 1
                // January in a non-leap year gives a due date of 8 October.
                calendar.add(Calendar.DAY_OF_YEAR, 280);
                setUpActivity.dueDate = calendar.getTimeInMillis();
                setUpActivity.updateDateViews();
                return Unit.INSTANCE;
        }
    }
}
