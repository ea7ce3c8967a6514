// Stands in for datatransport's PriorityMapping: a stored int back to its Priority.
package d5;

import q4.c_2;

public final class a_2 {
    public static c_2 b(int value) {
        if (value < 0 || value >= c_2.values().length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return c_2.values()[value];
    }
}
