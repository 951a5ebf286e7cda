package apps.healthcare.pregnancycompanion.ui.main;

/** Held by MainActivity and never used. */
public final class DateUtil {
}
