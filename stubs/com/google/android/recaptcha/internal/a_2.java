// Stand-in for the R8 outline helpers that the build moved into this package (not reCAPTCHA):
// working replacement.
package com.google.android.recaptcha.internal;

public final class a_2 {
    // Linear interpolation step: (a - b) * t + c.
    public static float d(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }

    // Cast to Play Billing's SkuDetails, a class the build removed: only null passes.
    public static void n(Object skuDetails) {
        if (skuDetails != null) {
            throw new ClassCastException("The build has no SkuDetails class");
        }
    }

    // String concatenation: a + b.
    public static String h(String a, String b) {
        return a + b;
    }
}
