// Stands in for the delivery an event sink hands its events to.
package delivery;

import event.Event;

public interface EventDelivery {
    void deliver(Event event);
}
