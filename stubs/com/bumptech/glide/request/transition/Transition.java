// Stand-in for Glide's Transition: plain stand-in (resources are set at once, never animated, so
// targets are handed null).
package com.bumptech.glide.request.transition;

/**
 * There is no transition method or ViewAdapter, unlike Glide's.
 */
public interface Transition<R> {
}
