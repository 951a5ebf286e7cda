// Stand-in for Material Components DateValidatorPointForward: working replacement; days at or
// after the point are valid. The app builds it with the constructor that from(point) calls.
package com.google.android.material.datepicker;

public class DateValidatorPointForward implements CalendarConstraints.DateValidator {
    final long point;

    /**
     * Public here, where the library's constructor is private.
     */
    public DateValidatorPointForward(long point) {
        this.point = point;
    }

    public static DateValidatorPointForward from(long point) {
        return new DateValidatorPointForward(point);
    }

    @Override
    public boolean isValid(long date) {
        return date >= point;
    }
}
