package rollout;

import encoding.EncoderRegistry;

/**
 * Runs its static block once, on first use of this class or of RolloutAssignment, which extends
 * it.
 */
public abstract class RolloutAssignmentBase
{
    public static final int DEFAULT;
    
    static 
    {
        // Assigned inside the static block, so it is set before the encoders are registered.
        DEFAULT = 0;
        // Registers the same encoder for the base type and the concrete assignment type.
        final EncoderRegistry registry = new EncoderRegistry();
        final Class<RolloutAssignmentBase> type = RolloutAssignmentBase.class;
        final RolloutAssignmentEncoder encoder = RolloutAssignmentEncoder.INSTANCE;
        registry.register(type, encoder);
        registry.register(RolloutAssignment.class, encoder);
    }
}
