package ads.overlay;

/**
 * Checked exception for overlay failures, carrying a message and optionally a cause.
 */
public final class OverlayException extends Exception {
    public OverlayException(String message) {
        super(message);
    }

    public OverlayException(String message, Throwable cause) {
        super(message, cause);
    }
}
