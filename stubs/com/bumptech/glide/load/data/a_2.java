// Stand-in for Glide's LocalUriFetcher (shortened name): plain stand-in keeping the resolver, uri
// and kind it was made with.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class a_2 implements e_2 {
    public final int kind;

    public a_2(ContentResolver resolver, Uri uri, int kind) {
        this.kind = kind;
    }
}
