// Stands in for R8's unboxed-enum helper: an unboxed enum int (ordinal + 1, 0 for null) back to its ordinal.
package util;

public final class Ordinals {
    public static int ordinal(int unboxed) {
        return unboxed - 1;
    }
}
