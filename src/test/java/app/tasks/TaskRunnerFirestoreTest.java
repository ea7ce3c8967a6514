/*
 * Runs TaskRunner types 11, 25, 28, 27 and 17 against the ic.h_2 plugin, one of its clients and an
 * n9.n0_2, then inspects the resulting state. Type 11 empties the cached instances in ic.h_2.z and
 * the plugin's listeners, and completes the TaskSource. Type 25 changes the user, and types 28 and
 * 27 add and remove a listener in the set held by client.j.
 */
package app.tasks;

import static org.junit.Assert.*;

import ic.p_2;
import java.util.*;
import org.junit.Test;

public class TaskRunnerFirestoreTest {
    @Test
    public void terminatesEveryCachedInstance() {
        var a = ic.h_2.a(new p_2("x", "d"));
        ic.h_2.a(new p_2("y", "d"));
        var plugin = new ic.h_2();
        plugin.listeners.put("l", 1);
        var done = new tasks.TaskSource();
        new TaskRunner(plugin, done, 11).run();
        assertTrue(done.task.isSuccessful());
        assertTrue(ic.h_2.z.isEmpty() && plugin.listeners.isEmpty() && ((q9.p_2) a.k.u).terminated);
    }

    @Test
    public void userChangeListenersAndBundleEvents() {
        var client = ic.h_2.a(new p_2("u", "d")).client();
        var sync = (q9.a0_2) client.i;
        // sync.b.a is false while the write and waitForPendingWrites are issued, and true again
        // before the user change. After the change the waiter is expected to have failed with
        // CANCELLED.
        sync.b.a = false;
        client.write(List.of(new u9.h_2(new t9.h_2("c/x"), 1)));
        var waiter = client.waitForPendingWrites();
        sync.b.a = true;
        new TaskRunner(client, new o9.d("bob"), 25).run();
        assertEquals(n9.f0_2.CANCELLED, ((n9.g0_2) waiter.getException()).code);
        assertTrue(sync.j.isEmpty() && sync.l.a.equals("bob") && ((s9.l_2) client.g).c.e() == -1);
        assertEquals(Collections.singletonMap(new t9.h_2("c/x"), null), sync.m);
        assertTrue(sync.b.a && ((w9.f0_2) sync.b.j).backoffInhibited && ((w9.e0_2) sync.b.i).backoffInhibited);
        int[] fired = {0};
        var listener = new q9.b_2(Runnable::run, (value, error) -> fired[0]++);
        Set<?> listeners = (Set<?>) ((q9.i) client.j).d;
        new TaskRunner(client, listener, 28).run();
        // Type 28 both adds the listener and fires it once straight away through the Runnable::run
        // executor.
        assertTrue(listeners.contains(listener) && fired[0] == 1);
        new TaskRunner(client, listener, 27).run();
        assertTrue(listeners.isEmpty());
        List<Object> events = new ArrayList<>();
        var progress = new n9.p0_2(1, 2);
        new TaskRunner(new n9.n0_2((yb.h_2) events::add), progress, 17).run();
        assertEquals(List.of(progress), events);
    }
}
