// Stands in for the Realtime Database's Query: a location in a repo.
package query;

import repo.Path;
import repo.Repo;

public class Query {
    public final Repo repo;
    public final Path path;

    public Query(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }
}
