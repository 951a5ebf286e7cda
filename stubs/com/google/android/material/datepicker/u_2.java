// Stand-in for Material Components MaterialDatePicker (shortened name): working replacement. A
// DialogFragment whose dialog is the framework's date picker dialog, opened on the
// builder's selection and limited to the days its constraints' point validators allow. OK hands
// the chosen day, as midnight UTC in milliseconds, to every listener in C0 (the
// positive-button listeners) when the constraints accept it. h0() = todayInUtcMilliseconds().
package com.google.android.material.datepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.TimeZone;

public class u_2 extends DialogFragment {
    public final LinkedHashSet<MaterialPickerOnPositiveButtonClickListener<? super Long>> C0 = new LinkedHashSet<>();
    private final int titleTextResId;
    private final CharSequence titleText;
    private final CalendarConstraints constraints;
    private final Long selection;

    u_2(t_2 builder) {
        titleTextResId = builder.a;
        titleText = builder.d;
        constraints = builder.c != null ? builder.c : new CalendarConstraints(null);
        selection = builder.e;
    }

    public static long h0() {
        return G_2.f().getTimeInMillis();
    }

    private static Calendar utc(long millis) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(millis);
        return c;
    }

    // The local-time millis of the same calendar day, as the framework DatePicker counts days.
    private static long localDay(long utcMillis) {
        Calendar u = utc(utcMillis);
        Calendar local = Calendar.getInstance();
        local.clear();
        local.set(u.get(Calendar.YEAR), u.get(Calendar.MONTH), u.get(Calendar.DAY_OF_MONTH));
        return local.getTimeInMillis();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar open = utc(selection != null ? selection : h0());
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            picked.clear();
            picked.set(year, month, day);
            long chosen = picked.getTimeInMillis();
            if (constraints.isValid(chosen)) {
                for (MaterialPickerOnPositiveButtonClickListener<? super Long> l : new ArrayList<>(C0)) {
                    l.onPositiveButtonClick(chosen);
                }
            }
        }, open.get(Calendar.YEAR), open.get(Calendar.MONTH), open.get(Calendar.DAY_OF_MONTH));
        DatePicker picker = dialog.getDatePicker();
        long[] bounds = constraints.bounds();
        if (bounds[0] != Long.MIN_VALUE) {
            picker.setMinDate(localDay(bounds[0]));
        }
        if (bounds[1] != Long.MAX_VALUE) {
            picker.setMaxDate(localDay(bounds[1]));
        }
        dialog.setTitle(titleText != null ? titleText : titleTextResId != 0 ? requireContext().getText(titleTextResId) : "Select date");
        return dialog;
    }
}
