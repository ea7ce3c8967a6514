// Stands in for Firestore's DocumentKey: a document path, ordered by path; u is the empty key set.
package t9;

import java.util.TreeSet;
import q8.e_2;

public record h_2(String path) implements Comparable<h_2> {
    public static final e_2 u = new e_2(new TreeSet<>());

    @Override
    public int compareTo(h_2 other) {
        // Compares whole strings, where DocumentKey compares segment by segment.
        return path.compareTo(other.path);
    }
}
