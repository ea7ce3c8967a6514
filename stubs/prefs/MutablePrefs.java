// Stands in for androidx DataStore's (Mutable)Preferences: entries by key, frozen once the store holds them.
package prefs;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MutablePrefs {
    public final Map<Key, Object> entries = new LinkedHashMap<>();
    public boolean frozen;

    public Map<Key, Object> asMap() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    public void checkNotFrozen() {
        if (frozen) {
            throw new IllegalStateException("Preferences held by the store cannot be changed");
        }
    }

    public void set(Key key, Object value) {
        checkNotFrozen();
        if (value == null) {
            entries.remove(key);
        } else {
            // Sets are stored as given here, while DataStore's MutablePreferences keeps an
            // unmodifiable copy of a set value.
            entries.put(key, value);
        }
    }

    public void remove(Key key) {
        checkNotFrozen();
        entries.remove(key);
    }
}
