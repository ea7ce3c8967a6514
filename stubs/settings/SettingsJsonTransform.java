// Stands in for Crashlytics' SettingsJsonTransform: builds Settings from a settings JSON.
package settings;

import clock.Clock;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsJsonTransform {
    Settings parse(Clock clock, JSONObject json) throws JSONException;
}
