/*
 * Marks providers that SingletonProvider.of accepts, adding nothing to Provider.
 */
package di.scope;

import javax.inject.Provider;

public interface ScopedProvider extends Provider {
}
