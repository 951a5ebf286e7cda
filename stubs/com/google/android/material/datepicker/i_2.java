// Stand-in for Material Components DateValidatorPointBackward (shortened name): working
// replacement; ctor(point) = before(point): days at or before the point are valid.
package com.google.android.material.datepicker;

public class i_2 implements CalendarConstraints.DateValidator {
    final long point;

    public i_2(long point) {
        this.point = point;
    }

    @Override
    public boolean isValid(long date) {
        return date <= point;
    }
}
