// Stands in for the Realtime Database's Utilities: a new task pair, and an assertion that throws an Exception.
package utilities;

public final class Utilities {
    public static TaskPair newTaskPair() {
        return new TaskPair();
    }

    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalStateException("Assertion failed");
        }
    }
}
