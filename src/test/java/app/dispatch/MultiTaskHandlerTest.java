/*
 * Drives MultiTaskHandler, whose integer id picks one of many roles, together with the
 * ProviderFactory, EventStoreConfig and PersistedEvent value types. Plugin handler ids receive an
 * argument list and answer through a Flutter binary reply, which is decoded into a queue that the
 * tests poll. Other ids act as database queries, JSON encoders, task callbacks, component
 * factories or failure handlers. The plugin test reuses one Firestore instance across steps, so
 * later assertions depend on the order of the earlier calls.
 */
package app.dispatch;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import ic.l_2;
import ic.p_2;
import java.io.File;
import java.util.*;
import java.util.concurrent.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import q4.c_2;
import t4.j_2;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class MultiTaskHandlerTest {
    static final yb.q_2 CODEC = new yb.q_2();
    /**
     * A success reply decodes as a one-element list holding null.
     */
    static final List<?> OK = Collections.singletonList(null);
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * The argument list is copied into a mutable ArrayList before the handler sees it. Each reply
     * is decoded with the same codec and queued, so the caller can wait for an answer that arrives
     * on another thread.
     */
    static BlockingQueue<Object> send(int id, Object... args) {
        var q = new LinkedBlockingQueue<Object>();
        new MultiTaskHandler(id).c(new ArrayList<>(Arrays.asList(args)), new w9.s_2(
                new y2.f_2(new io.flutter.plugin.common.BinaryMessenger(), "c", CODEC), (qb.f_2) b -> q.add(CODEC.decodeMessage(b))));
        return q;
    }

    static Object call(int id, Object... args) throws Exception {
        // Waits up to nine seconds; a missing reply gives null, which fails the comparison.
        return send(id, args).poll(9, SECONDS);
    }

    static void ok(int id, Object... args) throws Exception {
        assertEquals(OK, call(id, args));
    }

    @Test
    public void pluginHandlersRunFirestoreCallsAndAnswer() throws Exception {
        p_2 app = new p_2("h", "d");
        ok(0, app, new l_2("c/a", Map.of("v", 1)));
        ok(19, app, List.of(new l_2("e/b", Map.of("v", 2))));
        // The earlier writes went to this same instance, so its client and local store can be
        // inspected directly.
        var fs = ic.h_2.a(app);
        var client = fs.client();
        var local = (s9.l_2) client.g;
        var sync = (q9.a0_2) client.i;
        local.a.namedQueries.put("q", "c");
        // The named query "q" is mapped to collection "c" and read from the cache, returning the
        // document written by id 0 as a path and data map.
        assertEquals(List.of(List.of(Map.of("path", "c/a", "data", Map.of("v", 1)))), call(20, app, "q", new ic.v_2("cache")));
        ok(27, app, "{\"indexes\":[{\"collectionGroup\":\"c\",\"fields\":[]}]}");
        // Id 27 parses the index JSON into one entry for collection group c with no fields.
        assertEquals(List.of("c[]"), local.indexes);
        ok(21, app, 2);
        assertTrue(local.indexes.isEmpty());
        // Id 21 with 2 clears the indexes, but 3 is outside the range it accepts and throws from
        // inside send.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> send(21, app, 3));
        ok(28, true);
        assertEquals(1, com.bumptech.glide.c_2.x);
        ok(28, false);
        ok(26, app);
        ok(23, app);
        // Id 23 and then id 24 move the sync state from 3 to 1, and id 24 also sets flag a.
        assertEquals(3, ((w9.r_2) sync.b.h).state);
        ok(24, app);
        assertTrue(sync.b.a && ((w9.r_2) sync.b.h).state == 1);
        assertEquals("firebase_firestore", ((List<?>) call(22, app)).get(0));
        ok(25, app);
        // Id 25 terminates the client and removes the instance, and id 22 still answers after
        // that.
        assertTrue(client.terminated && !ic.h_2.z.containsKey(fs));
        ok(22, app);
        // Opening the local store again after termination yields a new object, not the one used
        // before.
        assertNotSame(local.a, s9.m0_2.open(fs.c, "h"));
    }

    @Test
    public void loadsEachContextThatHasEvents() {
        var db = new EventStoreHelper(1, context, null).getWritableDatabase();
        db.execSQL("INSERT INTO transport_contexts VALUES (1,'a',2,'BwI='),(2,'b',0,NULL),(3,'c',1,NULL)");
        db.execSQL("INSERT INTO events (context_id) VALUES (1),(1),(2)");
        var contexts = (List<?>) new MultiTaskHandler(0).apply(db);
        // Context 3 has no events, so only the two contexts that do are returned; a set is
        // compared because the row order is not fixed.
        assertEquals(2, contexts.size());
        assertEquals(Set.of(new j_2("a", new byte[] {7, 2}, c_2.HIGHEST), new j_2("b", null, c_2.DEFAULT)), new HashSet<>(contexts));
    }

    @Test
    public void encodesSessionEventAsJson() throws Exception {
        var json = new JSONObject(new String((byte[]) new MultiTaskHandler(1).apply(new ha.m0_2("S", "s", "f", 3)), "UTF-8"));
        // Id 1 turns the event into UTF-8 JSON bytes, with sessionId "s" and sessionIndex 3.
        assertEquals("s3", json.getString("sessionId") + json.getInt("sessionIndex"));
    }

    @Test
    public void reportSendResultDeletesTheFile() throws Exception {
        var file = File.createTempFile("report", null);
        var sent = new TaskSource();
        sent.setResult(new e8.b_2("s", file));
        var handler = new MultiTaskHandler(3);
        // A successful send deletes the report file and answers true. Repeating it on the same
        // task still answers true although the file is already gone, and a failed task answers
        // false.
        assertEquals(true, handler.a(sent.task));
        assertFalse(file.exists());
        assertEquals(true, handler.a(sent.task));
        assertEquals(false, handler.a(com.bumptech.glide.d.v(new Exception())));
    }

    @Test
    public void componentFactories() {
        var container = new y7.t_2();
        container.add(Context.class, context);
        var library = new fa.a_2("x", "1");
        container.add(fa.a_2.class, library);
        assertSame(context, ((com.google.firebase.installations.FirebaseInstallationsRegistrar) new MultiTaskHandler(2).i(container)).context);
        for (int id = 6; id < 9; id++) {
            // Ids 6 and 7 give a registrar with legacy set and id 8 one without.
            assertEquals(id < 8, ((TransportRegistrar) new MultiTaskHandler(id).i(container)).legacy);
        }
        var first = (fa.b_2) new MultiTaskHandler(9).i(container);
        assertEquals(Set.of(library), first.libraryVersions);
        // Two id 9 calls build different objects that share the same registrar, and the library
        // versions come from the container.
        assertSame(first.registrar, ((fa.b_2) new MultiTaskHandler(9).i(container)).registrar);
        var sessions = (FirebaseSessionsRegistrar) new MultiTaskHandler(11).i(container);
        container.add(FirebaseSessionsRegistrar.class, sessions);
        // Id 12 returns the sessions registrar that is already in the container rather than
        // building a new one.
        assertSame(sessions, new MultiTaskHandler(12).i(container));
    }

    @Test
    public void failureRolesLogOrThrow() {
        var handler = new MultiTaskHandler(5);
        var error = new Exception();
        handler.r(error);
        // r() only logs the error under FirebaseCrashlytics and does not throw.
        assertSame(error, org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).throwable);
        assertThrows(IllegalStateException.class, handler::get);
        assertThrows(ClassCastException.class, () -> handler.d(() -> "v"));
    }

    @Test
    public void providerFactoryGivesPackageNameOrNewInstance() {
        assertEquals(context.getPackageName(), new ProviderFactory(() -> context, 0).get());
        Context unnamed = new ContextWrapper(context) { public String getPackageName() { return null; } };
        // A context with no package name makes role 0 throw NullPointerException.
        assertThrows(NullPointerException.class, () -> new ProviderFactory(() -> unnamed, 0).get());
        var dependency = new ha.s0_2();
        var factory = new ProviderFactory(() -> dependency, 1);
        var made = (ha.i0_2) factory.get();
        assertSame(dependency, made.dependency);
        // Role 1 builds a new object on every get, each holding the given dependency.
        assertNotSame(made, factory.get());
    }

    @Test
    public void eventStoreValuesCompareAllFields() {
        var config = EventStoreConfig.DEFAULT;
        for (int n = 0; n < 6; n++) {
            long[] v = {10485760, 200, 10000, 604800000, 81920};
            // For n below 5, field n is set to 1, so each field in turn breaks equality; n = 5
            // writes v[0] back to itself, leaving all defaults, which must be equal with equal
            // hash codes.
            v[n % 5] = n < 5 ? 1 : v[0];
            var other = new EventStoreConfig(v[0], (int) v[1], (int) v[2], v[3], (int) v[4]);
            assertEquals(n == 5, config.equals(other) && config.hashCode() == other.hashCode());
        }
        assertEquals("EventStoreConfig{maxStorageSizeInBytes=10485760, loadBatchSize=200, criticalSectionEnterTimeoutMs=10000,"
                + " eventCleanUpAge=604800000, maxBlobByteSizePerRow=81920}", config.toString());
        var context = new j_2("b", null, c_2.DEFAULT);
        var event = new t4.i("t", 1, "p");
        var persisted = new PersistedEvent(1, context, event);
        // context.b(c_2.DEFAULT) gives a context equal to the original, while b(c_2.HIGHEST) gives
        // one that differs, so the priority takes part in equality.
        var same = new PersistedEvent(1, context.b(c_2.DEFAULT), new t4.i("t", 1, "p"));
        assertTrue(persisted.equals(same) && persisted.hashCode() == same.hashCode());
        assertNotEquals(new PersistedEvent(2, context, event), persisted);
        assertNotEquals(new PersistedEvent(1, context.b(c_2.HIGHEST), event), persisted);
        assertNotEquals(new PersistedEvent(1, context, new t4.i("t", 2, "p")), persisted);
        assertEquals("PersistedEvent{id=1, transportContext=" + context + ", event=" + event + "}", persisted.toString());
    }
}
