// Stand-in for Glide's DataFetcher: plain stand-in (only the bundled loader code in
// app/events/DelegatingHandler names it).
package com.bumptech.glide.load.data;

/**
 * No methods here, while Glide's DataFetcher declares loadData, cleanup, cancel, getDataClass and
 * getDataSource.
 */
public interface DataFetcher {
}
