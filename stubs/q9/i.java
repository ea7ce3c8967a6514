// Stands in for Firestore's EventManager: d holds the snapshots-in-sync listeners.
package q9;

import java.util.HashSet;

public final class i {
    public final Object d = new HashSet<Object>();
}
