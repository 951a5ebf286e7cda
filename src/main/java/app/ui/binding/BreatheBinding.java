package app.ui.binding;

/**
 * View binding of the breathing screen (activity_breathe), filled field by field by
 * BreatheActivity. Fields are typed Object; readers cast them to the view type.
 */
public final class BreatheBinding {
    public Object adViewContainer;
    /** The sound toggle. */
    public Object firstTipImage;
    /** The vibration toggle. */
    public Object secondTipImage;
    public Object statusText;
    public Object introText;
    /** The options row: sound, duration, vibration. */
    public Object idleLayout;
    /** The duration button. */
    public Object startButton;
    public Object chronometer;
    public Object breathCircle;
}
