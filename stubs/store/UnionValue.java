// Stand-in for Cloud Firestore (FieldValue.arrayUnion under another name): part of the working in-memory
// replacement; adds the elements the array does not hold yet.
package store;

import java.util.List;

public final class UnionValue extends J5.p_2 {
    public UnionValue(List<?> elements) {
        super(ARRAY_UNION, elements);
    }
}
