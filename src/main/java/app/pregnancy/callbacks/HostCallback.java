/*
 * Holds one final reference set at construction and has no methods, so it adds no behaviour to the
 * host it carries.
 */
package app.pregnancy.callbacks;

/**
 * Link from a dialog fragment back to the screen that shows it: host is that activity
 * (CommunityActivity for the ask-question dialog).
 */
public class HostCallback {
    public final Object host;

    public HostCallback(Object host) {
        this.host = host;
    }
}
