/*
 * Enumerates four load states; nothing beyond the constants themselves.
 */
package app.readonly;

public enum LoadState {
    Ready,
    NotReady,
    Done,
    Failed
}
