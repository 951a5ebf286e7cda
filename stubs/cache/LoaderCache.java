// Stand-in for Glide ModelCache: plain stand-in.
package cache;

public class LoaderCache {
    public LoaderCache(int size) {
    }
}
