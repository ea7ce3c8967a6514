// Stands in for an R8 outline: a StringBuilder started with three strings.
package n1;

public final class a_2 {
    public static StringBuilder o(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
