// Stand-in for Material Components MaterialCalendar: plain stand-in for the year/day toggle that
// ads.overlay.ClickDispatcher kind 2 runs; calendarSelector is the shown CalendarSelector as R8
// unboxed the enum (1 day, 2 year).
package com.google.android.material.datepicker;

/**
 * Unlike the library, this is not a Fragment, and setSelector redraws nothing.
 */
public class MaterialCalendar {
    public int calendarSelector = 1;

    public void setSelector(int selector) {
        calendarSelector = selector;
    }
}
