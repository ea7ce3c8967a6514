package app.session;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.android.gms.internal.measurement.i4_2;

import e8.j_2;

import gd.c_2;

/**
 * The session dependencies by name. Each one's mutex stays locked from add until its subscriber is
 * registered, so resolve waits for every added dependency.
 */
public final class DependencyOwner {

    public final Map<DependencyNode, Dependency> dependencies = new ConcurrentHashMap<>();

    public void add(DependencyNode name) {
        dependencies.put(name, new Dependency(new fe.d(true)));
    }

    public void register(DependencyNode name, j_2 subscriber) {
        Dependency dependency = dependencies.get(name);
        boolean first = dependency.subscriber == null;
        dependency.subscriber = subscriber;
        if (first) {
            dependency.mutex.unlock();
        }
    }

    /**
     * Suspend function in compiled form: gives a map of each dependency's subscriber, read under its
     * mutex, or COROUTINE_SUSPENDED and later resumes completion with that map.
     */
    public Object resolve(c_2 completion) {
        DependencyContinuation cont;
        if (completion instanceof DependencyContinuation
                && (((DependencyContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            cont = (DependencyContinuation) completion;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new DependencyContinuation(this, completion);
        }
        i4_2.k(cont.input);
        if (cont.label == 0) {
            cont.pending = dependencies;
            cont.subscribers = new LinkedHashMap();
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
            if (cont.mutex.lock(cont) == fd.a_2.COROUTINE_SUSPENDED) {
                return fd.a_2.COROUTINE_SUSPENDED;
            }
            take(cont);
        }
        return cont.subscribers;
    }

    private void take(DependencyContinuation cont) {
        try {
            cont.subscribers.put(cont.current, ((Dependency) cont.pending.get(cont.current)).subscriber);
        } finally {
            cont.mutex.unlock();
        }
    }
}
