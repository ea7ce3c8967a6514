// Stands in for Firestore's UserData.ParseContext (the path being parsed, its checks and errors), merged by R8 with Flutter's min/max bounds finder.
package scope;

import model.ModelPath;
import mutation.FieldTransformEntry;
import parse.ParseAccumulator;

public final class ParseContext {
    public final Object accumulator;
    public final Object path;
    public final boolean arrayElement;

    public ParseContext(ParseAccumulator accumulator, ModelPath path, boolean arrayElement) {
        this.accumulator = accumulator;
        this.path = path;
        this.arrayElement = arrayElement;
    }

    // role 2, the bounds finder: accumulator is the 4x4 column-major matrix, path the bounds (min x, max x, min y, max y), arrayElement whether the matrix is affine
    public ParseContext(int role, double[] matrix, double[] bounds, boolean affine) {
        this.accumulator = matrix;
        this.path = bounds;
        this.arrayElement = affine;
    }

    public void inspectPoint(double x, double y) {
        double[] m = (double[]) accumulator;
        double[] b = (double[]) path;
        double w = arrayElement ? 1.0d : 1.0d / (m[3] * x + m[7] * y + m[15]);
        double tx = (m[0] * x + m[4] * y + m[12]) * w;
        double ty = (m[1] * x + m[5] * y + m[13]) * w;
        if (tx < b[0]) {
            b[0] = tx;
        } else if (tx > b[1]) {
            b[1] = tx;
        }
        if (ty < b[2]) {
            b[2] = ty;
        } else if (ty > b[3]) {
            b[3] = ty;
        }
    }

    public void addToFieldMask(ModelPath fieldPath) {
        ((ParseAccumulator) accumulator).fieldMask.add(fieldPath);
    }

    public void addToFieldTransforms(ModelPath fieldPath, Object operation) {
        ((ParseAccumulator) accumulator).fieldTransforms.add(new FieldTransformEntry(fieldPath, operation));
    }

    public ParseContext childContext(ModelPath child) {
        ModelPath childPath = path == null ? null : ((ModelPath) path).append(child);
        ParseContext context = new ParseContext((ParseAccumulator) accumulator, childPath, false);
        if (childPath != null) {
            for (String segment : childPath.segments) {
                context.validatePathSegment(segment);
            }
        }
        return context;
    }

    public boolean isWrite() {
        return ((ParseAccumulator) accumulator).dataSource <= 3;
    }

    public RuntimeException createError(String reason) {
        String message = "Invalid data. " + reason;
        if (path != null && !((ModelPath) path).isEmpty()) {
            message += " (found in field " + ((ModelPath) path).canonicalString() + ")";
        }
        return new IllegalArgumentException(message);
    }

    public void validatePathSegment(String segment) {
        if (segment.isEmpty()) {
            throw createError("Document fields must not be empty");
        }
        if (isWrite() && segment.startsWith("__") && segment.endsWith("__")) {
            throw createError("Document fields cannot begin and end with \"__\"");
        }
    }
}
