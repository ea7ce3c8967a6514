/*
 * Runs TaskRunner types through run(), which supplies a fresh TaskSource and returns its task. The
 * types cover the crashlytics session and user id (3, 4), a flush that sends only the
 * HIGHEST-priority pending events (15), token forwarding (21), app deletion (5) and restoring a
 * stored App Check token (29).
 */
package app.tasks;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import appcheck.AppCheck;
import com.bumptech.glide.d;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tasks.Task;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    static Task run(Object arg1, Object arg2, int type) {
        TaskSource done = new TaskSource();
        // When arg2 is null, done itself is passed as the second argument. Otherwise nothing
        // completes done, so the returned task only means something in the null case.
        new TaskRunner(arg1, arg2 == null ? done : arg2, type).run();
        return done.task;
    }

    @Test
    public void crashlyticsSessionUserIdReportsAndToken() throws Exception {
        var core = new crashlytics.CrashlyticsCore();
        run(core.h, "s1", 3);
        assertEquals("s1", core.h.session);
        // The id is cut to 1024 characters, so the trailing x never reaches savedUserId.
        String id = "u".repeat(1024);
        run(core, id + "x", 4);
        core.worker.b.submit(() -> {}).get();
        assertEquals(id, core.h.d_2.savedUserId);
        CountDownLatch hold = new CountDownLatch(1);
        // While the worker is blocked, id+"y" truncates to the already saved id and leaves z
        // unmarked. "v" differs and marks z, and once the worker is released the queued write
        // stores "v".
        core.worker.b.submit(() -> { hold.await(); return null; });
        run(core, id + "y", 4);
        assertFalse(core.h.d_2.z.isMarked());
        run(core, "v", 4);
        assertTrue(core.h.d_2.z.isMarked());
        hold.countDown();
        core.worker.b.submit(() -> {}).get();
        assertEquals("v", core.h.d_2.savedUserId);

        t4.j_2 cct = new t4.j_2("t7", null, q4.c_2.DEFAULT);
        t4.q_2.Uploader uploader = t4.q_2.a().d;
        uploader.pending.put(cct.b(q4.c_2.HIGHEST), new ArrayList<>(List.of("urgent")));
        uploader.pending.put(cct, new ArrayList<>(List.of("later")));
        CountDownLatch flushed = new CountDownLatch(1);
        // Only the HIGHEST-priority copy of cct gets its events sent, and "later" stays unsent.
        // The latch reaches zero when the flush has completed.
        run(new l8.c_2(new eb.a_2(cct)), flushed, 15);
        assertEquals(0, flushed.getCount());
        assertTrue(uploader.sent.contains("urgent") && !uploader.sent.contains("later"));

        List<String> tokens = new ArrayList<>();
        run((t8.g0_2) tokens::add, new s7.c_2("tok"), 21);
        assertEquals(List.of("tok"), tokens);
    }

    @Test
    public void deleteAppSucceedsEvenWhenDeleteThrowsButNotForUnknownApp() {
        new k7.i(null, "gone");
        assertTrue(run("gone", null, 5).isSuccessful());
        // Deleting "gone" a second time fails with IllegalStateException. For "twice", c() throws,
        // yet the delete still reports success.
        assertTrue(run("gone", null, 5).getException() instanceof IllegalStateException);
        new k7.i(null, "twice") {
            @Override
            public void c() {
                throw new IllegalStateException("already deleted");
            }
        };
        assertTrue(run("twice", null, 5).isSuccessful());
    }

    @Test
    public void restoresStoredAppCheckTokenOfKnownTypeOnly() throws Exception {
        AppCheck appCheck = (AppCheck) new k7.i(RuntimeEnvironment.getApplication(), "t7").get(AppCheck.class);
        d.e(appCheck.pendingToken);
        SharedPreferences prefs = appCheck.e.a.get();
        // The middle JWT segment carries iat 10 and exp 70, so expiresIn comes out as 60 000 ms.
        // The unknown type OTHER leaves the previously restored JWT in place, which is why the
        // last row expects jwt and why expiresIn can still be checked after the loop.
        String jwt = "h." + Base64.getUrlEncoder().encodeToString("{\"iat\":10,\"exp\":70}".getBytes()) + ".s";
        String[][] stored = {{"DEFAULT_APP_CHECK_TOKEN", "{\"token\":\"j\",\"receivedAt\":5,\"expiresIn\":9}", "j"},
                {"UNKNOWN_APP_CHECK_TOKEN", jwt, jwt}, {"OTHER", "x", jwt}};
        for (String[] s : stored) {
            prefs.edit().putString("com.google.firebase.appcheck.TOKEN_TYPE", s[0])
                    .putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", s[1]).commit();
            assertTrue(run(appCheck, null, 29).isSuccessful());
            assertEquals(s[2], appCheck.m.token);
        }
        assertEquals(60_000, appCheck.m.expiresIn);
        assertTrue(prefs.getAll().isEmpty());
    }
}
