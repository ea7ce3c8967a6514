// Stands in for Firestore's FieldMask: the field paths a write touches.
package mutation;

import java.util.Set;
import model.ModelPath;

public final class FieldMaskSet {
    public final Set<ModelPath> paths;

    public FieldMaskSet(Set<ModelPath> paths) {
        this.paths = paths;
    }
}
