// Stand-in for Lottie's LottieAnimationView: working replacement as an ImageView that keeps the
// animation its XML names (app:lottie_rawRes or app:lottie_fileName); the animation itself is not
// played (no Lottie renderer here), the view shows its image like an ImageView.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
