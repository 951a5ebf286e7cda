/*
 * Five fixed constants, used as the type of a CategoryItem.
 */
package apps.healthcare.pregnancycompanion.models;

public enum Category {
    BABY,
    MOTHER,
    HEALTH,
    DIET,
    ULTRA
}
