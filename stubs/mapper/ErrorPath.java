// Stands in for Firestore's CustomClassMapper.ErrorPath, at its root.
package mapper;

public final class ErrorPath {
    public static final ErrorPath root = new ErrorPath();
}
