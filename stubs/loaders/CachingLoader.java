// Stand-in for a Glide caching ModelLoader: plain stand-in.
package loaders;

import cache.LoaderCache;

import loading.StaticKeyframeAnimation;

public class CachingLoader implements StaticKeyframeAnimation {
    public CachingLoader(LoaderCache cache) {
    }
}
