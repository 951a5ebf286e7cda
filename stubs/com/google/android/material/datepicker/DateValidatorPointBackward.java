// Stand-in for Material Components DateValidatorPointBackward: working replacement; days at or
// before the point are valid. The app builds it with the constructor that before(point) calls.
package com.google.android.material.datepicker;

public class DateValidatorPointBackward implements CalendarConstraints.DateValidator {
    final long point;

    /**
     * Public here, where the library's constructor is private.
     */
    public DateValidatorPointBackward(long point) {
        this.point = point;
    }

    public static DateValidatorPointBackward before(long point) {
        return new DateValidatorPointBackward(point);
    }

    @Override
    public boolean isValid(long date) {
        return date <= point;
    }
}
