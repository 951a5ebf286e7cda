// Stand-in for Play Billing (precondition helper): plain stand-in.
package com.google.android.gms.internal.play_billing;

public final class zzaa {
    private zzaa() {
    }

    public static Object zzc(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
