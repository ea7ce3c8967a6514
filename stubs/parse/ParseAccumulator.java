// Stands in for Firestore's UserData.ParseAccumulator: the field mask and transforms one parse collects.
package parse;

import java.util.ArrayList;
import java.util.HashSet;
import model.ModelPath;
import mutation.FieldTransformEntry;
import scope.ParseContext;

public final class ParseAccumulator {
    // UserData.Source unboxed: 1 set, 2 merge set, 3 update, 4 argument, 5 array argument
    public final int dataSource;
    public final HashSet<ModelPath> fieldMask = new HashSet<>();
    public final ArrayList<FieldTransformEntry> fieldTransforms = new ArrayList<>();

    public ParseAccumulator(int dataSource, int role) {
        this.dataSource = dataSource;
    }

    public ParseContext rootContext() {
        return new ParseContext(this, ModelPath.EMPTY, false);
    }
}
