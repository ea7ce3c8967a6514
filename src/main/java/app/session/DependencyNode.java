/*
 * Wraps a dependency name so that equality, hash and text all follow the name alone; two nodes
 * with the same name are one key in DependencyOwner's map.
 */
package app.session;

/** The name a session dependency is registered under. */
public final class DependencyNode {

    public final String name;

    public DependencyNode(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DependencyNode && ((DependencyNode) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
