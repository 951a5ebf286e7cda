// Stand-in for Glide's Glide entry point under its real name: thin class handing on to b_2.
// Working replacement.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private Glide() {
    }

    public static l_2 with(Context context) {
        return b_2.f(context);
    }
}
