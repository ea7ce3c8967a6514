// Stands in for Glide's AssetUriLoader.AssetFetcherFactory.
package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.e_2;

public interface AssetFetcherBuilder {
    e_2 buildAssetFetcher(AssetManager assetManager, String path);
}
