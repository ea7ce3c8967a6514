package app.session;

import java.util.Iterator;
import java.util.Map;

import gd.c_2;

import kotlinx.coroutines.sync.Mutex;

/**
 * Saves the state of an owner.resolve call between suspensions. Resuming calls resolve again with
 * this object.
 */
public final class DependencyContinuation extends c_2 {

    /**
     * The dependency owner.
     */
    public final DependencyOwner owner;

    public Map subscribers;

    public Map pending;

    public Iterator iterator;

    public DependencyNode current;

    /**
     * The value this continuation was resumed with.
     */
    public Object input;

    public Object result;

    public Mutex mutex;

    public int label;

    /**
     * Create a {@code DependencyContinuation} with the specified {@code owner}
     * and {@code delegate}.
     */
    public DependencyContinuation(DependencyOwner owner, c_2 delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.input = result;
        // Sets the sign bit of label and keeps its lower bits intact.
        label |= Integer.MIN_VALUE;
        return owner.resolve(this);
    }

}
