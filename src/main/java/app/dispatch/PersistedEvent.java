/*
 * Immutable record pairing a numeric id with a transport context and an event, with value equality
 * over all three fields. Ids compare by ==, and the other two fields by their own equals. hashCode
 * uses the same fields, so equal records hash equally, and toString lists all three.
 */
package app.dispatch;

import t4.i;
import t4.j_2;

public final class PersistedEvent {
    public final long id;
    public final j_2 transportContext;
    public final i event;

    public PersistedEvent(long id, j_2 transportContext, i event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    /**
     * A null transportContext or event throws NullPointerException here, because equals is called
     * on them without checks.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PersistedEvent) {
            PersistedEvent persistedEvent = (PersistedEvent) obj;
            return this.id == persistedEvent.id
                    && this.transportContext.equals(persistedEvent.transportContext)
                    && this.event.equals(persistedEvent.event);
        }
        return false;
    }

    /**
     * The id is folded to an int by XORing its high and low halves, so id 7 gives 7. It is then
     * mixed with the other two hashes by XOR and multiplication by 1000003, with int overflow
     * wrapping.
     */
    public final int hashCode() {
        long hashId = this.id;
        return ((((((int) (hashId ^ (hashId >>> 32))) ^ 1000003) * 1000003)
                ^ this.transportContext.hashCode()) * 1000003)
                ^ this.event.hashCode();
    }

    public final String toString() {
        return "PersistedEvent{id="
                + this.id
                + ", transportContext="
                + this.transportContext
                + ", event="
                + this.event
                + "}";
    }
}
