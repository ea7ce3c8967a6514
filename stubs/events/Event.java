// Stands in for Firebase's Event: a published payload.
package events;

import payload.Payload;

public final class Event {
    public final Payload payload;

    public Event(Payload payload) {
        this.payload = payload;
    }
}
