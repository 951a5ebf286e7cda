// Stand-in for Glide's LocalUriFetcher: plain stand-in keeping the resolver, uri and kind it was
// made with (R8 merged its subclasses; kind tells them apart).
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class LocalUriFetcher implements DataFetcher {
    public final int kind;

    /**
     * The resolver and uri are dropped and no data is ever loaded, while Glide's fetcher opens
     * that uri in loadData.
     */
    public LocalUriFetcher(ContentResolver contentResolver, Uri uri, int kind) {
        this.kind = kind;
    }
}
