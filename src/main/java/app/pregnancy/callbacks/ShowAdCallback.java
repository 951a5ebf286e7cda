/*
 * Has an empty body, so finishing the foreground app-open ad leads to nothing more, whatever the
 * kind.
 */
package app.pregnancy.callbacks;

/** Merged completion callbacks; kind 13 is the app-open ad on return to foreground, which needs nothing after. */
public final class ShowAdCallback implements OnShowAdCompleteListener {
    public final int kind;

    public ShowAdCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onShowAdComplete() {
    }
}
