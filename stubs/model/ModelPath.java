// Stands in for Firestore's model FieldPath: a field path as its segments.
package model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ModelPath {
    public static final ModelPath EMPTY = new ModelPath(Collections.emptyList());
    public final List<String> segments;

    public ModelPath(List<String> segments) {
        this.segments = segments;
    }

    public ModelPath append(String segment) {
        List<String> appended = new ArrayList<>(segments);
        appended.add(segment);
        return new ModelPath(appended);
    }

    public ModelPath append(ModelPath path) {
        List<String> appended = new ArrayList<>(segments);
        appended.addAll(path.segments);
        return new ModelPath(appended);
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    public boolean isPrefixOf(ModelPath other) {
        int size = segments.size();
        return size <= other.segments.size() && segments.equals(other.segments.subList(0, size));
    }

    // Segments joined by '.', each one that is not a plain identifier in backquotes with \ and ` escaped.
    public String canonicalString() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < segments.size(); i++) {
            String segment = segments.get(i);
            if (i > 0) {
                builder.append('.');
            }
            if (segment.matches("[a-zA-Z_][a-zA-Z_0-9]*")) {
                builder.append(segment);
            } else {
                builder.append('`').append(segment.replace("\\", "\\\\").replace("`", "\\`")).append('`');
            }
        }
        return builder.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModelPath && segments.equals(((ModelPath) o).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }
}
