// Stand-in for Glide MultiModelLoaderFactory: plain stand-in.
package loading;

public class LoaderRegistry {
}
