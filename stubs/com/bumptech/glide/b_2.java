// Stand-in for Glide's Glide class (shortened name; com.bumptech.glide.Glide hands on to it):
// working replacement. One instance per Application; c(Context) gives the request-manager
// retriever, f(Context) = Glide.with(context).
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class b_2 {
    private static b_2 glide;
    public final Context context;
    private final RequestManagerRetriever retriever;

    private b_2(Context context) {
        this.context = context;
        retriever = new RequestManagerRetriever(this);
    }

    public static synchronized b_2 get(Context context) {
        Context app = context.getApplicationContext();
        if (glide == null || glide.context != app) {
            glide = new b_2(app);
        }
        return glide;
    }

    // getRetriever(context)
    public static RequestManagerRetriever c(Context context) {
        return get(context).retriever;
    }

    // with(context)
    public static l_2 f(Context context) {
        return c(context).b(context);
    }
}
