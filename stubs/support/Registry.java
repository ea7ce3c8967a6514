// Stands in for the type of a static field whose read R8 left behind after inlining Firestore's helpers.
package support;

public final class Registry {
}
