// Stand-in for Material Components CompositeDateValidator (shortened name): working replacement.
// ctor(validators, operator) = allOf/anyOf; d = the ALL operator (every validator must accept).
package com.google.android.material.datepicker;

import java.util.ArrayList;
import java.util.List;

public class f_2 implements CalendarConstraints.DateValidator {
    public static final H2.n_2 d = (validators, date) -> {
        for (CalendarConstraints.DateValidator v : validators) {
            if (v != null && !v.isValid(date)) {
                return false;
            }
        }
        return true;
    };

    final List<CalendarConstraints.DateValidator> validators;
    private final H2.n_2 operator;

    public f_2(List<? extends CalendarConstraints.DateValidator> validators, H2.n_2 operator) {
        this.validators = new ArrayList<>(validators);
        this.operator = operator;
    }

    @Override
    public boolean isValid(long date) {
        return operator.isValid(validators, date);
    }
}
