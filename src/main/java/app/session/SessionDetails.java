/*
 * Immutable wrapper around a non-null session id string, compared, hashed and printed by that id
 * alone, so two instances with equal ids are interchangeable as map keys.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {

    /**
     * A {@code String} that represents the session identifier.
     */

    public final String sessionId;

    /**
     * Create a {@code SessionDetails} with the specified {@code sessionId}.
     */

    public SessionDetails(String sessionId) {
        // Rejects null at construction, which lets hashCode call sessionId.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionDetails)) return false;

        if (!Intrinsics.areEqual(sessionId, ((SessionDetails) other).sessionId)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + sessionId + ')';
    }

}
