// Stand-in for Glide's HttpGlideUrlLoader, the model loader built around a ModelCache: plain
// stand-in (nothing is fetched from the network).
package com.bumptech.glide.load.model;

public class HttpGlideUrlLoader implements ModelLoader {
    /**
     * The cache argument is dropped here; Glide's loader keeps it to reuse GlideUrl objects.
     */
    public HttpGlideUrlLoader(ModelCache modelCache) {
    }
}
