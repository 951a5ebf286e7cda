// Stand-in for Glide UriLoader: plain stand-in.
package loading;

public class LocalUriLoader implements StaticKeyframeAnimation {
    public LocalUriLoader(UriFetcherSource source) {
    }
}
