/*
 * Handles three set-up buttons chosen by mode: 0 opens a due-date picker limited to today through
 * about 310 days ahead, 1 opens a last-period picker limited to about 310 days back through today,
 * and any other mode saves both dates to Firestore. A confirmed pick flows through
 * LongCallbackAdapter into DateSyncFunction, which sets dueDate and lastCycleDate on the activity
 * together, so the save step sees a matching pair. The pickers start from the stored value and
 * fall back to today when it is 0.
 */
package app.pregnancy.callbacks;

import android.view.View;

import apps.healthcare.pregnancycompanion.SetUpActivity;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.UtcDates;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

public final class SetUpClickListener implements View.OnClickListener {
    public final int mode;
    public final SetUpActivity activity;

    public SetUpClickListener(SetUpActivity setUpActivity, int mode) {
        this.mode = mode;
        this.activity = setUpActivity;
    }

    @Override
    public final void onClick(View view) {
        // ALL_OPERATOR makes a date valid only if it passes every validator in the list, so the
        // forward and backward points together form a closed range.
        CompositeDateValidator.Operator validatorOperator = CompositeDateValidator.ALL_OPERATOR;
        SetUpActivity setUpActivity = this.activity;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(setUpActivity, "this$0");
                // This bound is built in UTC and lies 310 days after the picker's base time.
                Calendar dueCalendar = Calendar.getInstance(TimeZone.getTimeZone("utc"));
                dueCalendar.setTimeInMillis(MaterialDatePicker.todayInUtcMilliseconds());
                dueCalendar.add(Calendar.DAY_OF_YEAR, 310);
                // Calendar.HOUR is the 12-hour field, so these calls zero hour, minute and second
                // within the current AM or PM half; milliseconds are left unchanged.
                dueCalendar.set(Calendar.HOUR, 0);
                dueCalendar.set(Calendar.MINUTE, 0);
                dueCalendar.set(Calendar.SECOND, 0);
                long latestDueDate = dueCalendar.getTimeInMillis();
                ArrayList dueValidators = new ArrayList();
                long todayMillis = UtcDates.getTodayCalendar().getTimeInMillis();
                // PointForward allows dates on or after today, and PointBackward allows dates on
                // or before latestDueDate.
                dueValidators.add(new DateValidatorPointForward(todayMillis));
                dueValidators.add(new DateValidatorPointBackward(latestDueDate));
                MaterialDatePicker.Builder dueBuilder = MaterialDatePicker.Builder.datePicker();
                dueBuilder.titleText = "Due Date";
                // A zero resource id leaves the plain titleText in use.
                dueBuilder.titleTextResId = 0;
                CalendarConstraints.Builder dueConstraints = new CalendarConstraints.Builder();
                dueConstraints.validator = new CompositeDateValidator(dueValidators, validatorOperator);
                dueBuilder.calendarConstraints = dueConstraints.build();
                long dueSelection = setUpActivity.dueDate;
                // A stored 0 means no due date yet, so the picker opens on today (UTC) instead.
                if (dueSelection == 0) {
                    dueSelection = MaterialDatePicker.todayInUtcMilliseconds();
                }
                dueBuilder.selection = Long.valueOf(dueSelection);
                MaterialDatePicker duePicker = dueBuilder.build();
                duePicker.show(setUpActivity.getSupportFragmentManager(), "MATERIAL_DATE_PICKER");
                // DateSyncFunction receives dueCalendar after latestDueDate has been read from it,
                // so overwriting its time does no harm; because the calendar is in UTC, the
                // 280-day shift also runs in UTC. Adapter mode 1 just forwards the selection.
                duePicker.addOnPositiveButtonClickListener(new LongCallbackAdapter(new DateSyncFunction(setUpActivity, dueCalendar, 0), 1));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(setUpActivity, "this$0");
                // Unlike the due-date case, this calendar uses the default time zone, which later
                // also governs the 280-day addition in DateSyncFunction.
                Calendar periodCalendar = Calendar.getInstance();
                periodCalendar.setTimeInMillis(MaterialDatePicker.todayInUtcMilliseconds());
                // Mirrors the due-date range: about 310 days back through today.
                periodCalendar.add(Calendar.DAY_OF_YEAR, -310);
                periodCalendar.set(Calendar.HOUR, 0);
                periodCalendar.set(Calendar.MINUTE, 0);
                periodCalendar.set(Calendar.SECOND, 0);
                long earliestPeriodDate = periodCalendar.getTimeInMillis();
                ArrayList periodValidators = new ArrayList();
                periodValidators.add(new DateValidatorPointForward(earliestPeriodDate));
                long latestPeriodDate = UtcDates.getTodayCalendar().getTimeInMillis();
                periodValidators.add(new DateValidatorPointBackward(latestPeriodDate));
                MaterialDatePicker.Builder periodBuilder = MaterialDatePicker.Builder.datePicker();
                periodBuilder.titleText = "Last Period Date";
                periodBuilder.titleTextResId = 0;
                CalendarConstraints.Builder periodConstraints = new CalendarConstraints.Builder();
                periodConstraints.validator = new CompositeDateValidator(periodValidators, validatorOperator);
                periodBuilder.calendarConstraints = periodConstraints.build();
                long periodSelection = setUpActivity.lastCycleDate;
                // Same fallback as the due picker: a stored 0 opens on today.
                periodBuilder.selection = Long.valueOf(periodSelection == 0 ? MaterialDatePicker.todayInUtcMilliseconds() : periodSelection);
                MaterialDatePicker periodPicker = periodBuilder.build();
                periodPicker.show(setUpActivity.getSupportFragmentManager(), "MATERIAL_DATE_PICKER");
                // DateSyncFunction mode 1 treats the pick as the last cycle date and derives
                // dueDate 280 days later.
                periodPicker.addOnPositiveButtonClickListener(new LongCallbackAdapter(new DateSyncFunction(setUpActivity, periodCalendar, 1), 0));
                return;
            default:
                Intrinsics.checkNotNullParameter(setUpActivity, "this$0");
                // Nothing is written when both dates are 0; if only one is set, 0 is still stored
                // for the other.
                if (setUpActivity.lastCycleDate != 0 || setUpActivity.dueDate != 0) {
                    HashMap map = new HashMap();
                    map.put("udd", Long.valueOf(setUpActivity.dueDate));
                    map.put("umd", Long.valueOf(setUpActivity.lastCycleDate));
                    FirebaseFirestore firebaseFirestore = setUpActivity.firestore;
                    // The helper throws UninitializedPropertyAccessException naming db, so the
                    // following throw is never reached.
                    if (firebaseFirestore == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("db");
                        throw null;
                    }
                    CollectionReference users = firebaseFirestore.collection("users");
                    FirebaseAuth firebaseAuth = setUpActivity.auth;
                    if (firebaseAuth == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAuth");
                        throw null;
                    }
                    FirebaseUser currentUser = firebaseAuth.getCurrentUser();
                    // With no signed-in user this throws NullPointerException before anything is
                    // written.
                    Intrinsics.checkNotNull(currentUser);
                    // The map goes to the current user's document in the users collection, and
                    // completion is handed to SetUpSavedListener.
                    users.document(currentUser.getUid()).set(map, SetOptions.merge()).addOnCompleteListener(new SetUpSavedListener(setUpActivity, 24));
                    return;
                }
                return;
        }
    }
}
