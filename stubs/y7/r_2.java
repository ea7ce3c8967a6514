// Stands in for firebase-components' Qualified: a component type, compared by value.
package y7;

public record r_2(Class<?> type) {
    public static r_2 a(Class<?> type) {
        return new r_2(type);
    }
}
