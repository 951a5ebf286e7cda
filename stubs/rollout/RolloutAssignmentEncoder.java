// Stand-in for firebase-config-interop's generated RolloutAssignment encoder: plain stand-in;
// writes no field.
package rollout;

public final class RolloutAssignmentEncoder implements E5.d_2 {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
