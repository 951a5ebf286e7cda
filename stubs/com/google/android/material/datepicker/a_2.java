// Stand-in for Material Components CalendarConstraints.Builder (shortened name): working
// replacement; e = the validator, a() = build().
package com.google.android.material.datepicker;

public class a_2 {
    public CalendarConstraints.DateValidator e;

    public CalendarConstraints a() {
        return new CalendarConstraints(e);
    }
}
