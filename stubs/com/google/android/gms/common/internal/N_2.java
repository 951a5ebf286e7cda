// Stand-in for Play services (common.internal.Preconditions with ApiExceptionUtil, R8 name N_2): plain stand-in.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class N_2 {
    private N_2() {
    }

    /** checkNotNull(reference). */
    public static <T> T i(T reference) {
        if (reference == null) {
            throw new NullPointerException("missing value");
        }
        return reference;
    }

    /** checkNotNull(reference, message). */
    public static <T> T j(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** checkNotEmpty(string). */
    public static String e(String string) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("The text is empty");
        }
        return string;
    }

    /** checkArgument(expression, message). */
    public static void a(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** checkState(expression, message). */
    public static void k(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** ApiExceptionUtil.fromStatus(status). */
    public static Exception n(Status status) {
        return new ApiException(status);
    }
}
