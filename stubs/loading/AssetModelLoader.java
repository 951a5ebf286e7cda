// Stand-in for Glide AssetUriLoader: plain stand-in.
package loading;

import android.content.res.AssetManager;

public class AssetModelLoader implements StaticKeyframeAnimation {
    public AssetModelLoader(int kind, AssetManager assets, AssetFetcherSource source) {
    }
}
