/*
 * Has no constructor, so every field starts null and stays null until BreatheActivity assigns it.
 * Reading a field earlier, or casting it to the wrong view type, fails at the caller rather than
 * here.
 */
package app.ui.binding;

/**
 * View binding of the breathing screen (activity_breathe), filled field by field by
 * BreatheActivity. Fields are typed Object; readers cast them to the view type.
 */
public final class BreatheBinding {
    public Object adViewContainer;
    public Object soundToggle;
    public Object vibrationToggle;
    public Object statusText;
    public Object introText;
    /** The options row: sound, duration, vibration. */
    public Object breathOptions;
    public Object durationButton;
    public Object chronometer;
    public Object breathCircle;
}
