// Stands in for the Realtime Database's Node: an immutable leaf value or named children, with a priority.
package snapshot;

import database.DatabaseException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import repo.Path;
import utilities.Validation;

public class Node {
    public final Object value;
    public final TreeMap<String, Node> children;
    public final Node priority;

    Node(Object value, TreeMap<String, Node> children, Node priority) {
        this.value = value;
        this.children = children;
        this.priority = priority == null || priority.isEmpty() ? null : priority;
    }

    public static Node of(Object value, Node priority) {
        TreeMap<String, Node> children = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                // Each entry goes through checkKey as a child key, where the Realtime Database
                // takes a ".priority" entry as the priority and a ".value" entry as the value.
                put(children, String.valueOf(e.getKey()), e.getValue());
            }
            value = null;
        } else if (value instanceof List) {
            int i = 0;
            for (Object item : (List<?>) value) {
                put(children, String.valueOf(i++), item);
            }
            value = null;
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            value = ((Number) value).longValue();
        } else if (value != null && !(value instanceof String || value instanceof Boolean
                || value instanceof Long || value instanceof Double)) {
            throw new DatabaseException("Invalid value of type " + value.getClass().getName());
        }
        return value == null && children.isEmpty() ? EmptyNode.INSTANCE : new Node(value, children, priority);
    }

    private static void put(TreeMap<String, Node> children, String key, Object value) {
        Validation.checkKey(key);
        Node child = of(value, null);
        if (!child.isEmpty()) {
            children.put(key, child);
        }
    }

    public boolean isEmpty() {
        return value == null && children.isEmpty();
    }

    public Node getChild(Path path) {
        Node node = this;
        for (String key : path.keys) {
            node = ".priority".equals(key) ? node.priority : node.children.get(key);
            if (node == null) {
                return EmptyNode.INSTANCE;
            }
        }
        return node;
    }

    public Node updateChild(Path path, Node node) {
        return update(path.keys, 0, node);
    }

    private Node update(String[] keys, int at, Node node) {
        if (at == keys.length) {
            return node;
        }
        if (".priority".equals(keys[at]) && at == keys.length - 1) {
            return isEmpty() ? this : new Node(value, children, node);
        }
        TreeMap<String, Node> next = new TreeMap<>(children);
        Node child = children.getOrDefault(keys[at], EmptyNode.INSTANCE).update(keys, at + 1, node);
        if (child.isEmpty()) {
            next.remove(keys[at]);
        } else {
            next.put(keys[at], child);
        }
        return next.isEmpty() ? EmptyNode.INSTANCE : new Node(null, next, priority);
    }

    public Object toValue() {
        if (children.isEmpty()) {
            return value;
        }
        // Always a map here, where the Realtime Database gives back a list when the keys are
        // mostly consecutive integers from 0, as written from a List.
        Map<String, Object> map = new LinkedHashMap<>();
        children.forEach((key, child) -> map.put(key, child.toValue()));
        return map;
    }
}
