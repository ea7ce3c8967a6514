// Stands in for the Realtime Database's RepoManager: one repo per database name.
package repo;

import java.util.HashMap;

public final class RepoManager {
    public static final RepoManager INSTANCE = new RepoManager();
    private final HashMap<String, Repo> repos = new HashMap<>();

    public synchronized Repo createRepo(String name) {
        return repos.computeIfAbsent(name, key -> new Repo());
    }
}
