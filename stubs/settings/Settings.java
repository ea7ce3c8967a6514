// Stands in for Crashlytics' Settings: what a settings JSON gives, and when it expires.
package settings;

public class Settings {
    public final int settingsVersion;
    public final int cacheDuration;
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final long expiresAtMillis;

    public Settings(int settingsVersion, int cacheDuration, boolean collectReports, boolean collectAnrs, long expiresAtMillis) {
        this.settingsVersion = settingsVersion;
        this.cacheDuration = cacheDuration;
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.expiresAtMillis = expiresAtMillis;
    }
}
