package ads.overlay;

public final class OverlayException extends Exception {
    /**
     * Checked exception carrying a message, optionally with its cause.
     */
    public OverlayException(String str) {
        super(str);
    }

    public OverlayException(String str, Throwable th) {
        super(str, th);
    }
}
