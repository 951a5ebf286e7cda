// Stand-in for Cloud Firestore (FieldPath, R8 name J5.k_2): part of the working in-memory replacement.
package J5;

import java.util.Arrays;
import java.util.List;

public final class k_2 {
    public final List<String> segments;

    private k_2(List<String> segments) {
        this.segments = segments;
    }

    /** FieldPath from a dotted name ("voters.uid"). */
    public static k_2 a(String dotted) {
        return new k_2(Arrays.asList(dotted.split("\\.")));
    }

    @Override
    public String toString() {
        return String.join(".", segments);
    }
}
