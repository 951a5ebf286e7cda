// Stand-in for Glide's AssetPathFetcher: plain stand-in keeping the asset manager, path and kind it
// was made with (R8 merged its stream and file-descriptor subclasses; kind tells them apart).
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class AssetPathFetcher implements DataFetcher {
    public final int kind;

    /**
     * The asset manager and path are dropped and no data is ever loaded, while Glide's fetcher
     * opens that asset in loadData.
     */
    public AssetPathFetcher(AssetManager assetManager, String assetPath, int kind) {
        this.kind = kind;
    }
}
