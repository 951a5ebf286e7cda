package di.scope;

import L6.a_2;

/**
 * Marker type that SingletonProvider.of accepts for wrapping.
 */
public interface ScopedProvider extends a_2 {
}
