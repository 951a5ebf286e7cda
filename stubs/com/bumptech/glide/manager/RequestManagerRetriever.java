// Stand-in for Glide's RequestManagerRetriever: working replacement. b(Context) / c(Activity) =
// get(): a RequestManager for that context.
package com.bumptech.glide.manager;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.b_2;
import com.bumptech.glide.l_2;

public class RequestManagerRetriever {
    private final b_2 glide;

    public RequestManagerRetriever(b_2 glide) {
        this.glide = glide;
    }

    public l_2 b(Context context) {
        return new l_2(glide, context);
    }

    public l_2 c(Activity activity) {
        return new l_2(glide, activity);
    }
}
