package app.pregnancy.callbacks;

/**
 * Ad listener that deliberately ignores load failures.
 */
public final class EmptyAdListener extends x2.c_2 {
    @Override
    public final void onAdFailedToLoad(x2.m_2 adError) {
    }
}
