// Stands in for Dagger's DoubleCheck: asks its provider once and keeps the value.
package factory;

import inject.InstanceSource;

import lazy.LazyValue;

public class CachingFactory implements ObjectFactory, LazyValue {
    private InstanceSource provider;
    private Object value;

    public CachingFactory(InstanceSource provider) {
        this.provider = provider;
    }

    /**
     * Unlike DoubleCheck, a reentrant get that gives a different value is not rejected here.
     */
    @Override
    public synchronized Object get() {
        if (provider != null) {
            value = provider.get();
            provider = null;
        }
        return value;
    }
}
