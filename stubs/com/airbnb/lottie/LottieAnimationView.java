// Stand-in for Lottie's LottieAnimationView: working replacement as an ImageView that keeps the
// animation its XML names (app:lottie_rawRes or app:lottie_fileName); the animation itself is not
// played (no Lottie renderer here), the view shows its image like an ImageView.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.material.internal.ViewAttrs;

public class LottieAnimationView extends ImageView {
    private final int animationResId;
    private final String animationName;

    public LottieAnimationView(Context context) {
        this(context, null);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animationResId = ViewAttrs.resource(attrs, "lottie_rawRes");
        animationName = ViewAttrs.string(attrs, "lottie_fileName");
    }

    public int getAnimationResId() {
        return animationResId;
    }

    public String getAnimationName() {
        return animationName;
    }
}
