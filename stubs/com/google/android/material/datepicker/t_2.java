// Stand-in for Material Components MaterialDatePicker.Builder (shortened name): working
// replacement. c() = datePicker(); a = title text resource, d = title text, c = calendar
// constraints, e = the selection (UTC milliseconds) it opens on; a() = build().
package com.google.android.material.datepicker;

public class t_2 {
    public int a;
    public CalendarConstraints c;
    public CharSequence d;
    public Long e;

    public static t_2 c() {
        return new t_2();
    }

    public u_2 a() {
        return new u_2(this);
    }
}
