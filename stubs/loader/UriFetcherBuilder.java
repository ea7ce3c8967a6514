// Stands in for Glide's UriLoader.LocalUriFetcherFactory.
package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

public interface UriFetcherBuilder {
    e_2 buildUriFetcher(Uri uri);
}
