// Stands in for Crashlytics' DefaultSettingsJsonTransform: settings of an unknown version get the default values, expiring in an hour.
package reporting;

import clock.Clock;

import org.json.JSONObject;

import settings.Settings;
import settings.SettingsJsonTransform;

public class DefaultSettingsTransform implements SettingsJsonTransform {
    public DefaultSettingsTransform(int role) {
    }

    @Override
    public Settings parse(Clock clock, JSONObject json) {
        return new Settings(json.optInt("settings_version"), 3600, true, false, clock.currentTimeMillis() + 3600 * 1000L);
    }
}
