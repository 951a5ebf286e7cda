// Stand-in for Lottie's BaseKeyframeAnimation.AnimationListener (shortened name): plain stand-in
// (only TransformAnimator, Lottie's transform code in the app tree, names it; a() = onValueChanged).
package x1;

public interface a_2 {
    void a();
}
