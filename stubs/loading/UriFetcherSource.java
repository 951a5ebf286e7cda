// Stand-in for Glide UriLoader.LocalUriFetcherFactory: plain stand-in.
package loading;

import android.net.Uri;

public interface UriFetcherSource {
    com.bumptech.glide.load.data.e_2 openUriFetcher(Uri uri);
}
