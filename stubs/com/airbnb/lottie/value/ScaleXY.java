// Stand-in for Lottie's ScaleXY: plain stand-in, the x and y scale, 1 by default.
package com.airbnb.lottie.value;

public class ScaleXY {
    public float scaleX = 1f;
    public float scaleY = 1f;
}
