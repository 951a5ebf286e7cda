package apps.healthcare.pregnancycompanion;

/**
 * The weight screens create one and check it is there before converting; the conversion itself
 * is the inline factor 2.205 (lbs per kg) at each use, so the class holds nothing.
 */
public final class UnitConverter {
}
