// Stands in for a sink that takes events.
package sink;

import event.Event;

public interface EventSink {
    void dispatchEvent(Event event);
}
