// Stand-in for an R8 outline helper that the build moved into this package (not Mobile Ads):
// working replacement. j(html) = Html.fromHtml(html, FROM_HTML_MODE_LEGACY).
package com.google.android.gms.internal.ads;

import android.text.Html;
import android.text.Spanned;

public final class a_2 {
    private a_2() {
    }

    public static Spanned j(String html) {
        return Html.fromHtml(html, 0);
    }
}
