package ads.overlay;

/** Held by MainActivity and never used. */
public final class DateUtil {
}
