// Stand-in for Glide's RequestManager (shortened name): working replacement. load(model) (also
// m(String) and l(Integer)) starts a request for a drawable; asBitmap() one for a bitmap.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class l_2 {
    public final b_2 a;
    public final Context b;

    public l_2(b_2 glide, Context context) {
        a = glide;
        b = context;
    }

    public j_2 load(Object model) {
        return new j_2(a, this, Drawable.class, b).w(model);
    }

    public j_2 m(String model) {
        return load(model);
    }

    public j_2 l(Integer model) {
        return load(model);
    }

    public j_2 asBitmap() {
        return new j_2(a, this, Bitmap.class, b);
    }
}
