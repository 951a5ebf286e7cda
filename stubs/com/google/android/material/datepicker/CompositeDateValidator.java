// Stand-in for Material Components CompositeDateValidator: working replacement. The app builds it
// with the constructor allOf/anyOf call, giving the operator itself (ALL_OPERATOR: every validator
// must accept).
package com.google.android.material.datepicker;

import java.util.ArrayList;
import java.util.List;

/**
 * The library keeps the constructor, both operators and Operator private and also offers anyOf;
 * here they are public and only allOf exists.
 */
public class CompositeDateValidator implements CalendarConstraints.DateValidator {
    public static final Operator ANY_OPERATOR = (validators, date) -> {
        for (CalendarConstraints.DateValidator v : validators) {
            if (v != null && v.isValid(date)) {
                return true;
            }
        }
        return false;
    };

    public static final Operator ALL_OPERATOR = (validators, date) -> {
        for (CalendarConstraints.DateValidator v : validators) {
            if (v != null && !v.isValid(date)) {
                return false;
            }
        }
        return true;
    };

    final List<CalendarConstraints.DateValidator> validators;
    private final Operator operator;

    public CompositeDateValidator(List<? extends CalendarConstraints.DateValidator> validators, Operator operator) {
        this.validators = new ArrayList<>(validators);
        this.operator = operator;
    }

    public static CalendarConstraints.DateValidator allOf(List<? extends CalendarConstraints.DateValidator> validators) {
        return new CompositeDateValidator(validators, ALL_OPERATOR);
    }

    @Override
    public boolean isValid(long date) {
        return operator.isValid(validators, date);
    }

    /** How a composite validator combines its validators. */
    public interface Operator {
        boolean isValid(List<CalendarConstraints.DateValidator> validators, long date);
    }
}
