package app.adapters;

/**
 * The screen that holds a kick history list (KickCounterActivity); HistoryAdapter keeps it.
 */
public interface KickHistoryListener {
}
