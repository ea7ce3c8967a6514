// Stands in for the Realtime Database's FirebaseDatabase: one named database whose repo is made on first use.
package database;

import repo.Path;
import repo.Repo;
import repo.RepoManager;

public final class FirebaseDatabase {
    private final String name;
    public Repo repo;

    public FirebaseDatabase(String name) {
        this.name = name;
    }

    public synchronized void ensureRepo() {
        if (repo == null) {
            repo = RepoManager.INSTANCE.createRepo(name);
        }
    }

    public DatabaseReference getReference(String path) {
        ensureRepo();
        return new DatabaseReference(repo, new Path(path));
    }
}
