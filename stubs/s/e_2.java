// Stands in for R8's enum-unboxing helpers: f(n) is an n-value enum's unboxed values() (ordinal + 1), e(v) v's ordinal.
package s;

public final class e_2 {
    public static int[] f(int count) {
        int[] values = new int[count];
        for (int n = 0; n < count; n++) {
            values[n] = n + 1;
        }
        return values;
    }

    public static int e(int value) {
        return value - 1;
    }
}
