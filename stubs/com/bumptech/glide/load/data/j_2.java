// Stand-in for Glide's AssetPathFetcher (shortened name): plain stand-in keeping the asset manager,
// path and kind it was made with.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class j_2 implements e_2 {
    public final int kind;

    public j_2(AssetManager assets, String path, int kind) {
        this.kind = kind;
    }
}
