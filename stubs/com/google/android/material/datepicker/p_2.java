// Stand-in for Material Components MaterialCalendar (shortened name): plain stand-in for the
// year/day toggle that ads.overlay.ClickDispatcher kind 2 runs; r0 = the shown selector (1 day,
// 2 year), a0(selector) = setSelector.
package com.google.android.material.datepicker;

public class p_2 {
    public int r0 = 1;

    public void a0(int selector) {
        r0 = selector;
    }
}
