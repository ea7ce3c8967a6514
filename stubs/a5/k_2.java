// Stands in for datatransport's SQLiteEventStore.Function: work done on an open database.
package a5;

public interface k_2 {
    Object apply(Object database);
}
