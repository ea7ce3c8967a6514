// Stands in for Glide's MultiModelLoaderFactory: builds the loader registered for a model class and a data class.
package loader;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class MultiLoaderFactory {
    public final HashMap<List<Class>, LoaderFactory> factories = new HashMap<>();

    public ModelSourceLoader build(Class model, Class data) {
        // An unregistered pair gives a NullPointerException here; Glide throws
        // NoModelLoaderAvailableException.
        return factories.get(Arrays.asList(model, data)).createLoader(this);
    }
}
