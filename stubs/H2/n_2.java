// Stand-in for Material Components CompositeDateValidator.Operator (shortened name): working
// replacement, how a composite validator combines its validators.
package H2;

import com.google.android.material.datepicker.CalendarConstraints;

import java.util.List;

public interface n_2 {
    boolean isValid(List<CalendarConstraints.DateValidator> validators, long date);
}
