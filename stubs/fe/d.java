// Stands in for kotlinx's Mutex under its minified name; hands on to kotlinx.coroutines.sync.Mutex.
package fe;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class d {
    private final Mutex mutex;

    public d(boolean locked) {
        mutex = MutexKt.Mutex(locked);
    }

    public Object lock(Continuation continuation) {
        return mutex.lock(null, continuation);
    }

    public void unlock() {
        mutex.unlock(null);
    }
}
