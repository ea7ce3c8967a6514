// Stands in for a source of config values.
package config;

import java.util.HashMap;
import java.util.Map;

public class ConfigSource {
    public final Map<String, Object> values = new HashMap<>();
}
