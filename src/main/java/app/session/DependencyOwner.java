/*
 * Lets consumers wait for session dependencies. add creates a locked mutex for each name, and
 * register stores a subscriber and opens that mutex. resolve locks each mutex in turn and copies
 * the subscriber out, so it finishes only after every added name is registered.
 */
package app.session;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.ResultKt;

import e8.j_2;

import gd.c_2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The session dependencies by name. Each one's mutex stays locked from add until its subscriber is
 * registered, so resolve waits for every added dependency.
 */
public final class DependencyOwner {

    public final Map<DependencyNode, Dependency> dependencies = new ConcurrentHashMap<>();

    public void add(DependencyNode name) {
        // Adding a name again replaces its entry with a new, locked mutex and no subscriber.
        dependencies.put(name, new Dependency(MutexKt.Mutex(true)));
    }

    public void register(DependencyNode name, j_2 subscriber) {
        // The name must have been added first; otherwise dependency is null and the next line
        // throws NullPointerException.
        Dependency dependency = dependencies.get(name);
        boolean first = dependency.subscriber == null;
        dependency.subscriber = subscriber;
        // Only the first subscriber unlocks, because unlocking an unlocked kotlinx Mutex throws;
        // later calls just swap the subscriber.
        if (first) {
            dependency.mutex.unlock(null);
        }
    }

    /**
     * Suspend function in compiled form: gives a map of each dependency's subscriber, read under its
     * mutex, or COROUTINE_SUSPENDED and later resumes completion with that map.
     */
    public Object resolve(c_2 completion) {
        DependencyContinuation cont;
        // A set sign bit marks a continuation that this method made and that is now being resumed;
        // the bit is cleared and the saved state reused.
        if (completion instanceof DependencyContinuation
                && (((DependencyContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            cont = (DependencyContinuation) completion;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new DependencyContinuation(this, completion);
        }
        ResultKt.throwOnFailure(cont.input);
        if (cont.label == 0) {
            cont.pending = dependencies;
            cont.subscribers = new LinkedHashMap();
            // The iterator runs over the live ConcurrentHashMap, so names added during resolve may
            // or may not be waited for.
            cont.iterator = dependencies.entrySet().iterator();
        } else if (cont.label == 1) {
            take(cont);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (cont.iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) cont.iterator.next();
            cont.current = (DependencyNode) entry.getKey();
            cont.mutex = ((Dependency) entry.getValue()).mutex;
            cont.label = 1;
            // Suspends until register unlocks this mutex; label 1 makes the resumed call run take
            // first.
            if (cont.mutex.lock(null, cont) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            take(cont);
        }
        return cont.subscribers;
    }

    private void take(DependencyContinuation cont) {
        try {
            cont.subscribers.put(cont.current, ((Dependency) cont.pending.get(cont.current)).subscriber);
        } finally {
            // Unlocking in finally leaves the mutex free for the next resolve even if put throws.
            cont.mutex.unlock(null);
        }
    }
}
