// Stands in for javax.inject's Provider.
package inject;

public interface InstanceSource {
    Object get();
}
