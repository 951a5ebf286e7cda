// Stand-in for Glide ModelLoaderFactory: plain stand-in.
package loading;

public interface LoaderFactory {
    StaticKeyframeAnimation createFetcher(LoaderRegistry registry);
}
