// Stand-in for Glide's ModelLoaderFactory: plain stand-in.
package com.bumptech.glide.load.model;

public interface ModelLoaderFactory {
    /**
     * There is no teardown, which Glide's interface also declares.
     */
    ModelLoader build(MultiModelLoaderFactory multiFactory);
}
