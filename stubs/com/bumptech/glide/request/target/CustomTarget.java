// Stand-in for Glide's CustomTarget: working replacement, the base of the app's
// NotificationIconTarget. RequestBuilder.into(target) calls onResourceReady or onLoadFailed.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

/**
 * It keeps no size or request and implements no Target, unlike Glide's.
 */
public abstract class CustomTarget<T> {
    public CustomTarget() {
    }

    public abstract void onResourceReady(T resource, Transition<? super T> transition);

    public abstract void onLoadCleared(Drawable placeholder);

    public void onLoadFailed(Drawable errorDrawable) {
    }
}
