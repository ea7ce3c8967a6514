// Stands in for firebase-database-collection's ImmutableSortedSet: b gives a new set with one more item.
package q8;

import java.util.Collections;
import java.util.Iterator;
import java.util.TreeSet;

public final class e_2 implements Iterable<Object> {
    private final TreeSet<Object> items;

    public e_2(TreeSet<Object> items) {
        this.items = items;
    }

    public e_2 b(Object item) {
        TreeSet<Object> copy = new TreeSet<>(items);
        copy.add(item);
        return new e_2(copy);
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.unmodifiableSet(items).iterator();
    }
}
