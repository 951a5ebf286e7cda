// Stand-in for Glide's ModelCache: plain stand-in.
package com.bumptech.glide.load.model;

public class ModelCache {
    /**
     * The size is ignored and nothing is cached, unlike Glide's LRU-backed ModelCache.
     */
    public ModelCache(long size) {
    }
}
