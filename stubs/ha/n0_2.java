// Stands in for firebase-sessions' SessionEvents: b is the JSON encoder of a SessionEvent.
package ha;

import org.json.JSONException;
import org.json.JSONObject;

public final class n0_2 {
    public static final n0_2 b = new n0_2();

    public String E(Object value) {
        m0_2 event = (m0_2) value;
        try {
            return new JSONObject().put("eventType", event.eventType).put("sessionId", event.sessionId)
                    .put("firstSessionId", event.firstSessionId).put("sessionIndex", event.sessionIndex).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
