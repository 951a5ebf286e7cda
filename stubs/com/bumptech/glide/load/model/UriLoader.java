// Stand-in for Glide's UriLoader with its LocalUriFetcherFactory: plain stand-in.
package com.bumptech.glide.load.model;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public class UriLoader implements ModelLoader {
    /**
     * The factory is ignored here; Glide's UriLoader keeps it to build fetchers for local URIs.
     */
    public UriLoader(LocalUriFetcherFactory factory) {
    }

    public interface LocalUriFetcherFactory {
        DataFetcher build(Uri uri);
    }
}
