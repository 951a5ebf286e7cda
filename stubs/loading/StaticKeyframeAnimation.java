// Stand-in for Glide ModelLoader (named after a Lottie class in this build): plain stand-in.
package loading;

public interface StaticKeyframeAnimation {
}
