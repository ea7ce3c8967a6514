// Stands in for datatransport's EventInternal: one event to send, compared by value.
package t4;

public record i(String transportName, long eventMillis, String payload) {}
