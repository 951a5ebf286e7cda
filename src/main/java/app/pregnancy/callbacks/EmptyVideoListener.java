package app.pregnancy.callbacks;

/**
 * Video listener that deliberately does nothing when playback ends.
 */
public final class EmptyVideoListener extends x2.v_2 {
    @Override
    public final void onVideoEnd() {
    }
}
