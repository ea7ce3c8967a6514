// Stands in for R8's string-concatenation helpers.
package s7;

public final class i {
    public static String e(String first, String second) {
        return first + second;
    }

    public static String f(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
