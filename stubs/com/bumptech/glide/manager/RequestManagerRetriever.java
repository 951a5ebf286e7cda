// Stand-in for Glide's RequestManagerRetriever: working replacement. get() gives a RequestManager
// for that context.
package com.bumptech.glide.manager;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {
    private final Glide glide;

    public RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    /**
     * This gives a new RequestManager on every call, while Glide reuses one per Activity and one
     * for the application.
     */
    public RequestManager get(Context context) {
        return new RequestManager(glide, context);
    }

    public RequestManager get(Activity activity) {
        return new RequestManager(glide, activity);
    }
}
