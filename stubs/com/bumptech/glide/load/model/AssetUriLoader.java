// Stand-in for Glide's AssetUriLoader with its AssetFetcherFactory: plain stand-in (R8 merged the
// loader with another one; the first argument tells them apart).
package com.bumptech.glide.load.model;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

public class AssetUriLoader implements ModelLoader {
    /**
     * All arguments are dropped here, while Glide's AssetUriLoader keeps the asset manager and
     * factory to build fetchers.
     */
    public AssetUriLoader(int kind, AssetManager assetManager, AssetFetcherFactory factory) {
    }

    public interface AssetFetcherFactory {
        DataFetcher buildFetcher(AssetManager assetManager, String assetPath);
    }
}
