// Stand-in for Play services measurement (feature flag keys): plain stand-in.
package app.dispatch;

public enum Flags {
    TRIGGER_RECEIVER,
    DEFAULT_CONSENT_STATUS,
    APPLY_DEFAULT_CONSENT,
    TCF_SUPPORT,
    DMA_CONSENT_SERVICE,
    TRIGGER_TIMESTAMPS
}
