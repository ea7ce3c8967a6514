// Stands in for androidx DataStore's Data state: the store's value loaded at a version.
package store;

public final class LoadedState extends StoreState {
    public LoadedState(int version) {
        super(version);
    }
}
