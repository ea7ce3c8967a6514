// Stands in for Firestore's public FieldPath, made from a dotted string.
package firestore;

import java.util.Arrays;
import model.ModelPath;

public final class UserFieldPath {
    public final ModelPath internalPath;

    private UserFieldPath(ModelPath internalPath) {
        this.internalPath = internalPath;
    }

    public static UserFieldPath fromDotted(String path) {
        if (path.matches(".*[~*/\\[\\]].*")) {
            throw new IllegalArgumentException("Use FieldPath.of() for field names containing '~*/[]'.");
        }
        String[] segments = path.split("\\.", -1);
        for (String segment : segments) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Invalid field path (" + path + "). Paths must not be empty, begin with '.', end with '.', or contain '..'");
            }
        }
        return new UserFieldPath(new ModelPath(Arrays.asList(segments)));
    }
}
