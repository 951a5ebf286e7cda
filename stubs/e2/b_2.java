// Stand-in for Glide's CustomTarget (shortened name): working replacement, the base of the app's
// NotificationIconTarget. RequestBuilder.into(target) calls h(resource) = onResourceReady or
// b(errorDrawable) = onLoadFailed; g(placeholder) = onLoadCleared.
package e2;

import android.graphics.drawable.Drawable;

public abstract class b_2 {
    public b_2() {
    }

    public abstract void h(Object resource);

    public abstract void g(Drawable placeholder);

    public void b(Drawable errorDrawable) {
    }
}
