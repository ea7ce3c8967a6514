// Stands in for firebase's Deferred.DeferredHandler: handed the provider once it is available.
package z9;

public interface a_2 {
    void d(b_2 provider);
}
