// Stand-in for Firebase App Check (provider factory type): plain stand-in.
package providers;

public interface ComponentProvider {
}
