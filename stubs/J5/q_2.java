// Stand-in for Cloud Firestore (the field filter of Filter, R8 name J5.q_2): part of the working in-memory
// replacement.
package J5;

import com.google.firebase.firestore.Filter;

public class q_2 extends Filter {
    public q_2(k_2 field, L5.l_2 operator, Object value) {
        super(field, operator, value);
    }
}
