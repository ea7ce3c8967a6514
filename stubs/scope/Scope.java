// Stands in for androidx DataStore's initializer scope, the value of DataStoreAction case 2 (no members used).
package scope;

public interface Scope {
}
