/*
 * A WebView subclass whose constructor passes the context and attributes to WebView, then throws
 * if the context was null.
 */
package apps.healthcare.pregnancycompanion;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public final class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
