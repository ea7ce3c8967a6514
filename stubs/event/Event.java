// Stands in for an event handed from a sink to its delivery.
package event;

public class Event {
}
