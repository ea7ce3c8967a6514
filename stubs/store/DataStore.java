// Stands in for androidx DataStore<Preferences>: entries in memory (data) and in a file; an edit returns once stored.
package store;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import prefs.Key;
import prefs.MutablePrefs;
import sharedprefs.SharedPrefsMigration;

public final class DataStore {
    public final MutableStateFlow<MutablePrefs> data;
    private final File file;

    /**
     * Reads the file and runs the migrations right away, where DataStore does both lazily on the
     * first read or edit.
     */
    public DataStore(File file, List<SharedPrefsMigration> migrations) {
        this.file = file;
        MutablePrefs prefs = new MutablePrefs();
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                for (Map.Entry<String, Object> entry : ((Map<String, Object>) in.readObject()).entrySet()) {
                    prefs.set(new Key(entry.getKey()), entry.getValue());
                }
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
        boolean migrated = false;
        for (SharedPrefsMigration migration : migrations) {
            migrated |= migration.migrate(prefs);
        }
        if (migrated) {
            write(prefs);
        }
        prefs.frozen = true;
        data = StateFlowKt.MutableStateFlow(prefs);
    }

    public synchronized MutablePrefs edit(Function2 transform) {
        MutablePrefs prefs = new MutablePrefs();
        prefs.entries.putAll(data.getValue().entries);
        transform.invoke(prefs, null);
        prefs.frozen = true;
        // Writes even when the transform changed nothing, where DataStore skips the write if the
        // new data equals the old.
        write(prefs);
        data.setValue(prefs);
        return prefs;
    }

    private void write(MutablePrefs prefs) {
        LinkedHashMap<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<Key, Object> entry : prefs.entries.entrySet()) {
            values.put(entry.getKey().name, entry.getValue());
        }
        file.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(values);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
