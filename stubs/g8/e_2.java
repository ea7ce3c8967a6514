// Stands in for Crashlytics' KeysMap.sanitizeString: the value trimmed and cut to max characters.
package g8;

public final class e_2 {
    public static String a(int max, String value) {
        if (value == null) {
            return null;
        }
        value = value.trim();
        return value.length() > max ? value.substring(0, max) : value;
    }
}
