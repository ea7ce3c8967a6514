// Stands in for Glide's AssetUriLoader (role 0: assets and a fetcher builder) and ResourceLoader (role 1: resources and a Uri loader), merged.
package loader;

import android.content.res.AssetManager;
import android.content.res.Resources;

public class AssetResourceLoader implements ModelSourceLoader {
    public final int role;
    public final Object source;
    public final Object delegate;

    public AssetResourceLoader(AssetManager assets, AssetFetcherBuilder fetchers, int role) {
        this.role = role;
        this.source = assets;
        this.delegate = fetchers;
    }

    public AssetResourceLoader(Resources resources, ModelSourceLoader uriLoader) {
        this.role = 1;
        this.source = resources;
        this.delegate = uriLoader;
    }
}
