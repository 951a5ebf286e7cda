/*
 * Shows the week the slider points at once it is released. It sets the activity's current index
 * first, then redraws the details and the target from that index.
 */
package app.main.listeners;

import apps.healthcare.pregnancycompanion.models.WeekInfo;
import apps.healthcare.pregnancycompanion.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged Function0 lambdas, told apart by kind. 7: the week slider was released; the week its
 * bubble shows (minWeek + position * weekStepLimit) becomes the displayed week.
 */
public final class WeekSliderReleaseAction implements Function0<Unit> {
    public final Object owner;
    public final int kind;

    public WeekSliderReleaseAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        MainActivity activity = (MainActivity) owner;
        if (!activity.weekList.isEmpty()) {
            // The cast truncates toward zero. Example: minWeek 4, weekStepLimit 2 and position 3
            // give week 10, so index 9, capped to 7 when weekList holds 8 weeks.
            int week = (int) (activity.weekStepLimit * activity.getBinding().weeksSlider.getPosition() + activity.minWeek);
            activity.currentWeekIndex = Math.min(week - 1, activity.weekList.size() - 1);
            activity.showWeekDetails((WeekInfo) activity.weekList.get(activity.currentWeekIndex));
            activity.getBinding().setTargetValue(activity.currentWeekIndex);
        }
        return Unit.INSTANCE;
    }
}
