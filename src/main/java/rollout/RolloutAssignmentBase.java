/*
 * Abstract base for rollout assignments that defines a DEFAULT constant of 0; loading the class
 * runs a static block that builds a JSON encoder registry holding the rollout assignment encoder,
 * kept only in a local variable.
 */
package rollout;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.remoteconfig.interop.rollouts.AutoRolloutAssignmentEncoder;

public abstract class RolloutAssignmentBase
{
    public static final int DEFAULT;
    
    static 
    {
        DEFAULT = 0;
        // Registers the same encoder for the base type and the concrete assignment type.
        final JsonDataEncoderBuilder registry = new JsonDataEncoderBuilder();
        final Class<RolloutAssignmentBase> type = RolloutAssignmentBase.class;
        final AutoRolloutAssignmentEncoder.RolloutAssignmentEncoder encoder = AutoRolloutAssignmentEncoder.RolloutAssignmentEncoder.INSTANCE;
        registry.registerEncoder(type, encoder);
        registry.registerEncoder(RolloutAssignment.class, encoder);
    }
}
