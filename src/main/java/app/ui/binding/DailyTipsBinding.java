/*
 * Every field is a plain Object that starts null, so readers must cast it and read it only after
 * the activity fills it.
 */
package app.ui.binding;

/**
 * View holder of the daily-tip screen (DailyTipsActivity), filled by the activity: the ad
 * container, the tip, the day label and the toolbar.
 */
public final class DailyTipsBinding {
    public Object adViewContainer;
    public Object tipText;
    public Object dayText;
    public Object toolbar;
}
