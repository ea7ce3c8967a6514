// Stands in for Crashlytics' key-setting lambdas: selector 0 sets a custom key, 1 an internal one (sanitized, at most 64).
package crashlytics;

import java.util.Map;

public final class KeyValueTask implements Runnable {
    private final CrashlyticsCore core;
    private final String key;
    private final String value;
    private final int selector;

    public KeyValueTask(CrashlyticsCore core, String key, String value, int selector) {
        this.core = core;
        this.key = key;
        this.value = value;
        this.selector = selector;
    }

    @Override
    public void run() {
        Map<String, String> keys = selector == 0 ? core.h.d_2.customKeys : core.h.d_2.internalKeys;
        String name = g8.e_2.a(1024, key);
        if (keys.size() < 64 || keys.containsKey(name)) {
            keys.put(name, g8.e_2.a(1024, value));
        }
    }
}
