// Stands in for Dagger's Factory, a Provider.
package factory;

import inject.InstanceSource;

public interface ObjectFactory extends InstanceSource {
}
