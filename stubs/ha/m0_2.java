// Stands in for firebase-sessions' SessionEvent: one session lifecycle event.
package ha;

public final class m0_2 {
    /**
     * The library types the event type as an enum, not a String.
     */
    public final String eventType;
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;

    public m0_2(String eventType, String sessionId, String firstSessionId, int sessionIndex) {
        this.eventType = eventType;
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
    }
}
