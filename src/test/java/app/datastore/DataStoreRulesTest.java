/*
 * Tests the role-switched DataStoreAction and WorkerSuspendLambda, where the last constructor
 * argument picks the behaviour. The first test covers a preference key check (role 4) and a state
 * comparison (role 3). The second covers driving a CoroutineWorker (role 2) and a suspend lambda
 * (role 1), including one that suspends and is resumed later.
 */
package app.datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.work.CoroutineWorker;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;
import p2.n_2;
import prefs.Key;
import prefs.MutablePrefs;
import sharedprefs.SharedPrefsMigration;
import store.LoadedState;
import store.StoreState;

public class DataStoreRulesTest {
    @Test
    public void migrationAndStateChecks() {
        MutablePrefs prefs = new MutablePrefs();
        prefs.set(new Key("a"), 1);
        // With SharedPrefsMigration.ALL_KEYS the answer is true even though prefs holds only "a",
        // while an empty set gives false.
        assertEquals(true, new DataStoreAction(SharedPrefsMigration.ALL_KEYS, null, 4).invoke(prefs, null));
        assertEquals(false, new DataStoreAction(Set.of(), null, 4).invoke(prefs, null));
        // With only "a" stored, {"a"} gives false but {"a", "b"} gives true, so the answer turns
        // on "b", a key in the set that prefs does not hold.
        assertEquals(false, new DataStoreAction(Set.of("a"), null, 4).invoke(prefs, null));
        assertEquals(true, new DataStoreAction(Set.of("a", "b"), null, 4).invoke(prefs, null));
        DataStoreAction current = new DataStoreAction(new StoreState(5), null, 3);
        // Role 3 is true only for a LoadedState carrying the same value 5 as the captured
        // StoreState; a different value or a plain StoreState with an equal value gives false.
        assertEquals(true, current.invoke(new LoadedState(5), null));
        assertEquals(false, current.invoke(new LoadedState(6), null));
        assertEquals(false, current.invoke(new StoreState(5), null));
    }

    @Test
    public void workerCompletesItsFuture() throws Exception {
        n_2 done = new n_2();
        CoroutineWorker ok = new CoroutineWorker() {
            public Object h() { return done; }
        };
        CoroutineWorker bad = new CoroutineWorker() {
            public Object h() { throw new IllegalStateException("boom"); }
        };
        // Each invoke runs the worker's h() and settles its future y, whether h() returns or
        // throws.
        new WorkerSuspendLambda(ok, null, 2).invoke(null, null);
        new WorkerSuspendLambda(bad, null, 2).invoke(null, null);
        assertSame(done, ok.y.get());
        try {
            // The exception thrown by h() reaches the caller wrapped in ExecutionException, with
            // the original message kept as the cause.
            bad.y.get();
            throw new AssertionError();
        } catch (ExecutionException e) {
            assertEquals("boom", e.getCause().getMessage());
        }
        // When the lambda returns normally, role 1 hands back its result ("m") directly.
        assertEquals("m", new WorkerSuspendLambda(new o1.a_2(c -> "m"), null, 1).invoke(null, null));
        Continuation[] held = new Continuation[1];
        Object[] got = new Object[1];
        gd.c_2 sink = new gd.c_2(null) {
            public Object o(Object result) { return got[0] = result; }
        };
        o1.a_2 later = new o1.a_2(c -> { held[0] = (Continuation) c; return IntrinsicsKt.getCOROUTINE_SUSPENDED(); });
        // A lambda that returns COROUTINE_SUSPENDED makes invoke return that marker, and the
        // continuation it captured is kept in held.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), new WorkerSuspendLambda(later, null, 1).invoke(null, sink));
        // Resuming the held continuation with "n" delivers "n" to the sink's o(), which is why
        // sink was passed as the completion.
        held[0].resumeWith("n");
        assertEquals("n", got[0]);
    }
}
