// Stands in for the LocalStore runnable that configures field indexes: drops the ones no longer wanted, adds the new ones.
package s9;

import java.util.ArrayList;

public final class i implements Runnable {
    private final l_2 localStore;
    private final ArrayList<Object> wanted;

    public i(l_2 localStore, ArrayList<Object> wanted, int id) {
        this.localStore = localStore;
        this.wanted = wanted;
    }

    @Override
    public void run() {
        localStore.indexes.retainAll(wanted);
        for (Object index : wanted) {
            if (!localStore.indexes.contains(index)) {
                localStore.indexes.add(index);
            }
        }
    }
}
