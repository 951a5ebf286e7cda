// Stand-in for Glide's Glide class: working replacement. One instance per Application;
// getRetriever(context) gives the request-manager retriever (the app calls it as its inlined
// with() did), with(context) a RequestManager.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class Glide {
    private static Glide glide;
    public final Context context;
    private final RequestManagerRetriever requestManagerRetriever;

    private Glide(Context context) {
        this.context = context;
        requestManagerRetriever = new RequestManagerRetriever(this);
    }

    public static synchronized Glide get(Context context) {
        Context app = context.getApplicationContext();
        // A different application context replaces the instance here, while Glide builds its
        // singleton once and keeps it.
        if (glide == null || glide.context != app) {
            glide = new Glide(app);
        }
        return glide;
    }

    public static RequestManagerRetriever getRetriever(Context context) {
        return get(context).requestManagerRetriever;
    }

    public static RequestManager with(Context context) {
        return getRetriever(context).get(context);
    }
}
