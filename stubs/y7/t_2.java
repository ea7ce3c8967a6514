// Stands in for firebase-components' ComponentContainer: the instances registered under each type.
package y7;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class t_2 {
    private final HashMap<Object, Set<Object>> instances = new HashMap<>();

    public void add(Class<?> type, Object instance) {
        instances.computeIfAbsent(r_2.a(type), key -> new HashSet<>()).add(instance);
    }

    public Set e(Object qualified) {
        return new HashSet<>(instances.getOrDefault(qualified, Set.of()));
    }

    public Object get(Class<?> type) {
        Set<?> all = e(r_2.a(type));
        return all.isEmpty() ? null : all.iterator().next();
    }
}
