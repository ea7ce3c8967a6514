// Stands in for Firestore's User: a is the uid (null when signed out), compared by value.
package o9;

import java.util.Objects;

public final class d {
    public final String a;

    public d(String uid) {
        this.a = uid;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d && Objects.equals(a, ((d) other).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }
}
