// Stands in for Guava's ImmutableList as shaded in Firebase.
package collect;

public final class FixedList {
    public final int size;
    private final Object[] items;

    public FixedList(Object... items) {
        this.items = items.clone();
        this.size = items.length;
    }

    public Object get(int index) {
        return items[index];
    }
}
