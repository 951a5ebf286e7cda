// Stand-in for firebase-config-interop's generated RolloutAssignment encoder: plain stand-in; writes no
// field.
package com.google.firebase.remoteconfig.interop.rollouts;

import com.google.firebase.encoders.ObjectEncoder;

public final class AutoRolloutAssignmentEncoder {
    private AutoRolloutAssignmentEncoder() {
    }

    public static final class RolloutAssignmentEncoder implements ObjectEncoder {
        public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();

        @Override
        public void encode(Object value, Object context) {
        }
    }
}
