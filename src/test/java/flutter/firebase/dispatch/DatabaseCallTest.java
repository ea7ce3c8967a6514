/*
 * Runs database method calls through MethodCallTask by numeric id and checks the results through
 * read snapshots and the Repo's state. Each test uses a different appName, so each works on its
 * own database. snap issues a read (id 13) and returns its "snapshot" map, whose "value" and
 * "priority" entries the tests compare. heldWrite starts a write on another thread and returns
 * once that value shows locally, so the test can act while the write's task is still outstanding.
 */
package flutter.firebase.dispatch;

import static org.junit.Assert.*;

import database.DatabaseException;
import java.util.*;
import org.junit.Test;
import plugin.DatabasePlugin;
import repo.Path;
import repo.Repo;
import tasks.Task;
import tasks.TaskSource;

public class DatabaseCallTest {
    static Map<String, Object> args(String app, Object... kv) {
        Map<String, Object> a = new HashMap<>(Map.of("appName", app));
        for (int i = 0; i < kv.length; i += 2) a.put((String) kv[i], kv[i + 1]);
        return a;
    }

    static Task call(int id, String app, Object... kv) {
        TaskSource s = new TaskSource();
        new MethodCallTask(args(app, kv), s, id).run();
        return s.task;
    }

    static Map<?, ?> snap(String app, String path) {
        return (Map<?, ?>) ((Map<?, ?>) call(13, app, "path", path).getResult()).get("snapshot");
    }

    static Thread heldWrite(TaskSource s, String app, String path) throws Exception {
        Thread t = new Thread(() -> new MethodCallTask(args(app, "path", path, "value", 5), s, 11).run());
        t.start();
        // This polls up to 2000 times at 5 ms each, about ten seconds, until the written 5
        // appears; if it never does, the thread is returned anyway and the later assertions fail.
        for (int i = 0; i < 2000 && snap(app, path).get("value") == null; i++) Thread.sleep(5);
        return t;
    }

    @Test
    public void writes() throws Exception {
        assertTrue(call(11, "w", "path", "a", "value", Map.of("y", 1)).isSuccessful());
        assertEquals(Map.of("y", 1L), snap("w", "a").get("value"));
        call(18, "w", "path", "s", "value", "v", "priority", 3);
        // A numeric priority reads back as a Double, so 3 becomes 3.0.
        assertEquals(3.0, snap("w", "s").get("priority"));
        call(12, "w", "path", "a", "priority", "p");
        assertEquals("p", snap("w", "a").get("priority"));
        assertTrue(call(12, "w", "path", "a", "priority", List.of(1)).getException() instanceof DatabaseException);
        call(14, "w", "path", "a", "value", Map.of("b/x", 2));
        // The "b/x" key sets the nested path and leaves "y" in place, so the update merges rather
        // than replaces.
        assertEquals(Map.of("y", 1L, "b", Map.of("x", 2L)), snap("w", "a").get("value"));
        // The keys "b" and "b/x" overlap, so the update fails.
        assertNotNull(call(14, "w", "path", "a", "value", Map.of("b", 1, "b/x", 2)).getException());
        call(19, "w");
        TaskSource s = new TaskSource();
        Thread t = heldWrite(s, "w", "h");
        // Id 19 took the database offline, so the held write is still outstanding. Purging it with
        // id 16 fails its task with a DatabaseException cause and removes its local value.
        assertTrue(call(16, "w").isSuccessful());
        t.join(10000);
        assertTrue(s.task.getException().getCause() instanceof DatabaseException);
        assertNull(snap("w", "h").get("value"));
    }

    @Test
    public void readsAndState() throws Exception {
        assertTrue(call(9, "r", "path", ".info/connected", "value", true).getException() instanceof DatabaseException);
        assertTrue(call(9, "r", "path", "a", "value", true).isSuccessful());
        call(19, "r");
        snap("r", "a");
        Repo repo = DatabasePlugin.getDatabase(args("r")).repo;
        assertTrue(repo.synced.contains(new Path("a")));
        assertFalse(repo.online);
        TaskSource s = new TaskSource();
        Thread t = heldWrite(s, "r", "b");
        // While the database is offline the write's task stays incomplete; going online with id 10
        // lets it succeed.
        assertFalse(s.task.isComplete());
        call(10, "r");
        t.join(10000);
        assertTrue(s.task.isSuccessful() && repo.online);
    }

    @Test
    public void onDisconnect() {
        call(20, "d", "path", "d/x", "value", "v");
        call(17, "d", "path", "d/y", "value", 1, "priority", 2.0);
        call(15, "d", "path", "d/z", "value", Map.of("q", true));
        call(20, "d", "path", "d/w", "value", 9);
        // Id 8 cancels the disconnect write queued for d/w, so w is missing from the final value.
        assertTrue(call(8, "d", "path", "d/w").isSuccessful());
        assertNotNull(call(17, "d", "path", "d/v", "value", 1, "priority", 2).getException());
        // Nothing queued for disconnect is applied until the database goes offline at id 19.
        assertNull(snap("d", "d").get("value"));
        call(19, "d");
        assertEquals(Map.of("x", "v", "y", 1L, "z", Map.of("q", true)), snap("d", "d").get("value"));
        assertEquals(2.0, snap("d", "d/y").get("priority"));
    }

    @Test
    public void missingArgumentFailsTheTask() {
        // With no path, the task still completes, failed with a NullPointerException.
        Task t = call(11, "m", "value", 1);
        assertTrue(t.isComplete() && t.getException() instanceof NullPointerException);
    }
}
