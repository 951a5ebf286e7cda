// Stand-in for an R8 outline helper that the build moved into this package (not reCAPTCHA): the
// billing flow's cast to SkuDetails. Working replacement.
package com.google.android.recaptcha.internal;

public final class a_2 {
    // Cast to Play Billing's SkuDetails, a class the build removed: only null passes.
    public static void n(Object skuDetails) {
        if (skuDetails != null) {
            throw new ClassCastException("The build has no SkuDetails class");
        }
    }
}
