// Stand-in for Glide's ModelLoader: plain stand-in.
package com.bumptech.glide.load.model;

/**
 * It declares no methods, unlike Glide's, which has buildLoadData and handles.
 */
public interface ModelLoader {
}
