// Stand-in for Glide's MultiModelLoaderFactory: plain stand-in.
package com.bumptech.glide.load.model;

/**
 * It is empty, unlike Glide's, which builds loaders for model and data class pairs.
 */
public class MultiModelLoaderFactory {
}
