// Stands in for Firestore's DatabaseId: a project and a database in it.
package model;

import java.util.Objects;

public final class DatabaseIdentity {
    public final String projectId;
    public final String databaseId;

    public DatabaseIdentity(String projectId, String databaseId) {
        this.projectId = projectId;
        this.databaseId = databaseId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DatabaseIdentity && projectId.equals(((DatabaseIdentity) o).projectId)
                && databaseId.equals(((DatabaseIdentity) o).databaseId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(projectId, databaseId);
    }
}
