// Stand-in for Glide's RequestBuilder under its shortened name: thin subclass of RequestBuilder,
// with w(Object) = load and u(ImageView) = into.
// Working replacement.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public class j_2 extends RequestBuilder {
    public j_2(b_2 glide, l_2 requestManager, Class<?> resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }

    public j_2 w(Object model) {
        load(model);
        return this;
    }

    public void u(ImageView view) {
        into(view);
    }
}
