// Stands in for Dagger's InstanceFactory: holds a bound instance.
package factory;

public class InstanceFactory {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }
}
