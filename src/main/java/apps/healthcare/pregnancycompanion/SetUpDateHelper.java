package apps.healthcare.pregnancycompanion;

/**
 * Date helper of the set-up screen. Its weeks/days method was inlined into SetUpActivity, so only
 * the instance remains.
 */
public final class SetUpDateHelper {
}
