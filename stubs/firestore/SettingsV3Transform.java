// Stands in for Crashlytics' SettingsV3JsonTransform: reads a version 3 settings JSON; it expires cache_duration seconds from now unless expires_at says when.
package firestore;

import clock.Clock;

import org.json.JSONException;
import org.json.JSONObject;

import settings.Settings;
import settings.SettingsJsonTransform;

public class SettingsV3Transform implements SettingsJsonTransform {
    public SettingsV3Transform(int role) {
    }

    @Override
    public Settings parse(Clock clock, JSONObject json) throws JSONException {
        int cacheDuration = json.optInt("cache_duration", 3600);
        JSONObject features = json.optJSONObject("features");
        if (features == null) {
            features = new JSONObject();
        }
        long expiresAt = json.has("expires_at") ? json.getLong("expires_at") : clock.currentTimeMillis() + cacheDuration * 1000L;
        return new Settings(json.getInt("settings_version"), cacheDuration, features.optBoolean("collect_reports", true),
                features.optBoolean("collect_anrs", false), expiresAt);
    }
}
