// Stands in for datastore-preferences' preferencesDataStore delegate: one store per file, files/datastore/<name>.preferences_pb.
package delegates;

import android.content.Context;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import store.DataStore;

public final class DataStoreDelegates {
    private static final Map<String, DataStore> OPEN = new HashMap<>();
    private final String name;
    private final Function1 produceMigrations;

    private DataStoreDelegates(String name, Function1 produceMigrations) {
        this.name = name;
        this.produceMigrations = produceMigrations;
    }

    public static DataStoreDelegates create(String name, Function1 produceMigrations, int defaults) {
        return new DataStoreDelegates(name, produceMigrations);
    }

    public DataStore getValue(Context context, KProperty property) {
        File file = new File(context.getFilesDir(), "datastore/" + name + ".preferences_pb");
        synchronized (OPEN) {
            // Shares one store per file across delegates; the library caches per delegate and
            // rejects two stores active on one file.
            DataStore store = OPEN.get(file.getAbsolutePath());
            if (store == null) {
                store = new DataStore(file, (List) produceMigrations.invoke(context));
                OPEN.put(file.getAbsolutePath(), store);
            }
            return store;
        }
    }
}
