// Stands in for FirebaseDatabase.purgeOutstandingWrites' runnable (R8 put it under this name).
package androidx.lifecycle;

import database.FirebaseDatabase;

public final class x_2 implements Runnable {
    private final FirebaseDatabase database;

    public x_2(FirebaseDatabase database, int id) {
        this.database = database;
    }

    @Override
    public void run() {
        database.repo.purgeOutstandingWrites();
    }
}
