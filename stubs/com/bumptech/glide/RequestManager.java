// Stand-in for Glide's RequestManager: working replacement. load(model) starts a request for a
// drawable; asBitmap() one for a bitmap.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class RequestManager {
    public final Glide glide;
    public final Context context;

    /**
     * No lifecycle is tracked here, while Glide's RequestManager pauses, resumes and clears its
     * requests with the owning lifecycle.
     */
    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder load(Object model) {
        return new RequestBuilder(glide, this, Drawable.class, context).load(model);
    }

    public RequestBuilder load(String string) {
        return load((Object) string);
    }

    public RequestBuilder load(Integer resourceId) {
        return load((Object) resourceId);
    }

    public RequestBuilder asBitmap() {
        return new RequestBuilder(glide, this, Bitmap.class, context);
    }
}
