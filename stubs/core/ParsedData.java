// Stands in for Firestore's ParsedSetData and ParsedUpdateData: the data, mask and transforms of a write.
package core;

import java.util.List;
import model.ObjectData;
import mutation.FieldMaskSet;
import mutation.FieldTransformEntry;

public final class ParsedData {
    public final ObjectData data;
    public final FieldMaskSet mask;
    public final List<FieldTransformEntry> fieldTransforms;

    public ParsedData(ObjectData data, FieldMaskSet mask, List<FieldTransformEntry> fieldTransforms) {
        this.data = data;
        this.mask = mask;
        this.fieldTransforms = fieldTransforms;
    }
}
