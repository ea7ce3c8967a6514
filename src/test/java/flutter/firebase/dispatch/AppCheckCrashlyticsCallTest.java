/*
 * Drives MethodCallTask by numeric method id under Robolectric against the App Check and
 * Crashlytics stubs, then reads the stubs' fields to see what each call changed. call puts appName
 * "mc" in every argument map unless a pair overrides it. It runs the task on the calling thread
 * and returns its TaskSource's task, which the assertions read at once. Going by the assertions,
 * ids 0 to 3 reach App Check and ids 4 to 7 reach Crashlytics.
 */
package flutter.firebase.dispatch;

import static org.junit.Assert.*;

import appcheck.AppCheck;
import com.bumptech.glide.d;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tasks.Task;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class AppCheckCrashlyticsCallTest {
    static Task call(int id, Object... kv) {
        Map<String, Object> args = new HashMap<>(Map.of("appName", "mc"));
        for (int i = 0; i < kv.length; i += 2) args.put((String) kv[i], kv[i + 1]);
        TaskSource done = new TaskSource();
        new MethodCallTask(args, done, id).run();
        return done.task;
    }

    @Test
    public void appCheckTokensProvidersAndRefreshFlag() throws Exception {
        AppCheck appCheck = (AppCheck) new k7.i(RuntimeEnvironment.getApplication(), "mc").get(AppCheck.class);
        // No provider is installed yet, so the token request fails, and the AppCheckError raised
        // by TokenContinuation arrives as the cause of the task's exception.
        assertTrue(call(0).getException().getCause() instanceof errors.AppCheckError);
        call(3, "isTokenAutoRefreshEnabled", false);
        assertFalse(appCheck.refresher.enabled);
        call(2, "androidProvider", "debug");
        assertTrue(appCheck.provider instanceof debug.DebugProviderFactory && appCheck.refresher.enabled);
        call(2, "androidProvider", "safetyNet");
        assertTrue(appCheck.provider instanceof debug.DebugProviderFactory);
        // TokenContinuation returns the cached token while more than 300,000 ms of its lifetime
        // remain. So a second unforced call gives the same string, and only forceRefresh true
        // fetches a new one.
        String cached = (String) d.e(call(1, "forceRefresh", false));
        assertEquals(cached, d.e(call(1, "forceRefresh", false)));
        assertNotEquals(cached, d.e(call(1, "forceRefresh", true)));
        assertNotEquals(d.e(call(0)), appCheck.m.token);
        call(2, "androidProvider", "playIntegrity");
        assertTrue(appCheck.provider instanceof playintegrity.PlayIntegrityProviderFactory);
        // Leaving out forceRefresh fails the task with a NullPointerException instead of
        // defaulting to false.
        assertTrue(call(1).getException() instanceof NullPointerException);
    }

    @Test
    public void crashlyticsKeysLogsErrorsAndUserId() throws Exception {
        var core = facade.Crashlytics.getInstance().core;
        call(4, "key", "k", "value", "v");
        call(5, "message", "hello");
        Map<String, Object> frame = Map.of("class", "C", "method", "m", "file", "f.dart", "line", "3");
        call(6, "exception", "X", "reason", "Y", "information", "info", "fatal", false, "buildId", "b",
                "loadingUnits", List.of("u1"), "stackTraceElements", List.of(frame, Map.of("line", "?")));
        call(6, "exception", "Z", "information", "", "fatal", true, "buildId", "", "loadingUnits", List.of(),
                "stackTraceElements", List.of());
        call(7, "identifier", "me");
        assertTrue(call(4, "key", "k").getException() instanceof NullPointerException);
        // The Crashlytics calls queue work on these two executors; waiting on an empty task on
        // each is meant to put the reads below after that work.
        core.worker.queue.submit(() -> {}).get();
        core.worker.b.submit(() -> {}).get();
        // The second exception call gave no reason, so flutter_error_reason keeps "thrown Y" from
        // the first call, while flutter_error_exception is overwritten with "Z".
        assertEquals(Map.of("k", "v", "flutter_error_reason", "thrown Y", "flutter_error_exception", "Z"),
                core.h.d_2.customKeys);
        // The second call's empty buildId and empty loadingUnits leave the build-id keys written
        // by the first call.
        assertEquals(Map.of("com.crashlytics.flutter.build-id.0", "b", "com.crashlytics.flutter.build-id.1", "u1"),
                core.h.d_2.internalKeys);
        assertEquals(2, core.h.logs.size());
        assertTrue(core.h.logs.get(0).matches("\\d+ hello") && core.h.logs.get(1).matches("\\d+ info"));
        Throwable error = core.h.nonFatal.get(0);
        assertEquals("X. Error thrown Y.", error.getMessage());
        assertEquals(List.of(new StackTraceElement("C", "m", "f.dart", 3)), List.of(error.getStackTrace()));
        assertEquals("Z", core.h.fatal.get(0).getMessage());
        assertEquals("me", core.h.d_2.savedUserId);
    }
}
