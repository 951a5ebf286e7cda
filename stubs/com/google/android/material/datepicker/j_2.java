// Stand-in for Material Components DateValidatorPointForward (shortened name): working
// replacement; ctor(point) = from(point): days at or after the point are valid.
package com.google.android.material.datepicker;

public class j_2 implements CalendarConstraints.DateValidator {
    final long point;

    public j_2(long point) {
        this.point = point;
    }

    @Override
    public boolean isValid(long date) {
        return date >= point;
    }
}
