// Stands in for Glide's UriLoader: content Uris through a fetcher builder.
package loader;

public class UriContentLoader implements ModelSourceLoader {
    public final UriFetcherBuilder fetchers;

    public UriContentLoader(UriFetcherBuilder fetchers) {
        this.fetchers = fetchers;
    }
}
