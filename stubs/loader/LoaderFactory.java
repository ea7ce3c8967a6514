// Stands in for Glide's ModelLoaderFactory.
package loader;

public interface LoaderFactory {
    ModelSourceLoader createLoader(MultiLoaderFactory factory);
}
