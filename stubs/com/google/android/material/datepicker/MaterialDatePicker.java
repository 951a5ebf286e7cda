// Stand-in for Material Components MaterialDatePicker with its Builder: working replacement. A
// DialogFragment whose dialog is the framework's date picker dialog, opened on the builder's
// selection and limited to the days its constraints' point validators allow. OK hands the chosen
// day, as midnight UTC in milliseconds, to every positive-button listener when the constraints
// accept it. The app sets the Builder's fields directly, as its inlined setters did.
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

/**
 * Built with a constructor rather than the library's arguments Bundle, and shows the framework
 * date picker, with no input mode or negative and cancel listeners.
 */
public final class MaterialDatePicker<S> extends DialogFragment {
    private final LinkedHashSet<MaterialPickerOnPositiveButtonClickListener<? super S>> onPositiveButtonClickListeners = new LinkedHashSet<>();
    private final int titleTextResId;
    private final CharSequence titleText;
    private final CalendarConstraints constraints;
    private final S selection;

    MaterialDatePicker(Builder<S> builder) {
        titleTextResId = builder.titleTextResId;
        titleText = builder.titleText;
        constraints = builder.calendarConstraints != null ? builder.calendarConstraints : new CalendarConstraints(null);
        selection = builder.selection;
    }

    public static long todayInUtcMilliseconds() {
        return UtcDates.getTodayCalendar().getTimeInMillis();
    }

    public boolean addOnPositiveButtonClickListener(MaterialPickerOnPositiveButtonClickListener<? super S> onPositiveButtonClickListener) {
        return onPositiveButtonClickListeners.add(onPositiveButtonClickListener);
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
        // Assumes a Long selection, so only datePicker() builders work.
        Calendar open = utc(selection != null ? (Long) selection : todayInUtcMilliseconds());
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            picked.clear();
            picked.set(year, month, day);
            long chosen = picked.getTimeInMillis();
            // Only point bounds limit the dialog, so a day another validator rejects can still be
            // picked, and OK then calls no listener, unlike the library's greyed-out days.
            if (constraints.isValid(chosen)) {
                for (MaterialPickerOnPositiveButtonClickListener<? super S> l : new ArrayList<>(onPositiveButtonClickListeners)) {
                    l.onPositiveButtonClick((S) Long.valueOf(chosen));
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

    public static final class Builder<S> {
        public int titleTextResId;
        public CharSequence titleText;
        public CalendarConstraints calendarConstraints;
        public S selection;

        public static Builder<Long> datePicker() {
            return new Builder<>();
        }

        public MaterialDatePicker<S> build() {
            return new MaterialDatePicker<>(this);
        }
    }
}
