// Stands in for androidx DataStore's migration initializer, the receiver of DataStoreAction case 2 (no members used).
package migrate;

public interface Migrator {
}
