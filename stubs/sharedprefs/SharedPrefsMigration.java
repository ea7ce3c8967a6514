// Stands in for datastore-preferences' SharedPreferencesMigration: moves a SharedPreferences file into the store.
package sharedprefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.datastore.DataStoreAction;
import prefs.Key;
import prefs.MutablePrefs;

public final class SharedPrefsMigration {
    public static final Set ALL_KEYS = Collections.unmodifiableSet(new HashSet());
    private final SharedPreferences source;

    public SharedPrefsMigration(Context context, String name) {
        source = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean migrate(MutablePrefs prefs) {
        Map<String, ?> values = source.getAll();
        if (values.isEmpty() || !(Boolean) new DataStoreAction(ALL_KEYS, null, 4).invoke(prefs, null)) {
            return false;
        }
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            prefs.set(new Key(entry.getKey()), entry.getValue());
        }
        // Clears the file but leaves it in place, where the library also deletes a
        // SharedPreferences file left empty.
        source.edit().clear().commit();
        return true;
    }
}
