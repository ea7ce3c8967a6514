// Stands in for androidx DataStore's State: a state of the store at a version.
package store;

public class StoreState {
    public final int version;

    public StoreState(int version) {
        this.version = version;
    }
}
