// Stands in for Query.keepSynced's runnable.
package database;

import query.Query;

public final class KeepSyncedTask implements Runnable {
    private final Query query;
    private final boolean keep;

    /**
     * The id argument is neither stored nor used.
     */
    public KeepSyncedTask(Query query, boolean keep, int id) {
        this.query = query;
        this.keep = keep;
    }

    @Override
    public void run() {
        query.repo.keepSynced(query.path, keep);
    }
}
