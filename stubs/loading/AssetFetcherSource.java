// Stand-in for Glide AssetUriLoader.AssetFetcherFactory: plain stand-in.
package loading;

import android.content.res.AssetManager;

public interface AssetFetcherSource {
    com.bumptech.glide.load.data.e_2 openAssetFetcher(AssetManager assets, String path);
}
