/*
 * Value holder pairing a Mutex with an optional j_2 subscriber, with equality, hash and text all
 * defined over both fields.
 */
package app.session;

import e8.j_2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Mutex;

public final class Dependency {

    /**
     * The mutually exclusive group.
     */

    public final Mutex mutex;

    /**
     * The optional subscriber.
     */

    public j_2 subscriber;

    /**
     * Create a {@code Dependency} with the specified {@code mutex} and empty
     * subscriber.
     */

    public Dependency(Mutex mutex) {
        this.mutex = mutex;
        // Starts null and, unlike mutex, can be replaced later.
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Dependency that)) return false;

        // mutex is dereferenced here and in hashCode, so it must not be null; subscriber goes
        // through the null-safe areEqual.
        if (!mutex.equals(that.mutex)) return false;
        return Intrinsics.areEqual(subscriber, that.subscriber);
    }

    @Override
    public final int hashCode() {
        int result = mutex.hashCode();
        // A null subscriber hashes as 0, matching equals, which treats two null subscribers as
        // equal.
        result = 31 * result + (subscriber == null ? 0 : subscriber.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + mutex + ", subscriber=" + subscriber + ')';
    }

}
