/*
 * Runs TaskRunner types that reach host APIs under Robolectric: database reinit (6) and
 * transaction call (7), print job reporting (22, 23), back dispatcher (1), typeface (2), feeding a
 * process (19) and counting through AsyncProcessor (20). Channel calls travel over an in-memory
 * BinaryMessenger, and a handler on its peer side records or answers them.
 */
package app.tasks;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.print.*;
import android.widget.TextView;
import io.flutter.plugin.common.BinaryMessenger;
import java.io.ByteArrayInputStream;
import java.util.*;
import org.apache.tika.pipes.async.AsyncProcessor;
import org.apache.tika.pipes.pipesiterator.TotalCounter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import plugin.DatabasePlugin;
import tasks.TaskSource;
import y2.f_2;
import yb.q_2;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerHostTest {
    @Test
    public void databasePluginReinitAndTransaction() {
        DatabasePlugin.getDatabase(Map.of("appName", "t6"));
        TaskSource s = new TaskSource();
        new TaskRunner(new DatabasePlugin(), s, 6).run();
        assertTrue(DatabasePlugin.references.isEmpty() && s.task.isSuccessful());
        BinaryMessenger m = new BinaryMessenger();
        // The peer handler answers the method name followed by argument k. For example, method
        // FirebaseDatabase#callTransactionHandler with k=1 yields
        // "FirebaseDatabase#callTransactionHandler1", the expected completion result.
        new f_2(m.peer, "db", new q_2()).setMethodCallHandler((call, r) -> r.c(call.method + call.argument("k")));
        h5.u_2 p = new h5.u_2(new f_2(m, "db", new q_2()));
        new TaskRunner(p, new HashMap<>(Map.of("k", 1)), 7).run();
        assertEquals("FirebaseDatabase#callTransactionHandler1", p.completion.task.getResult());
    }

    @Test
    public void printingReportsJobState() {
        BinaryMessenger m = new BinaryMessenger();
        List<String> dart = new ArrayList<>();
        new f_2(m.peer, "p", new q_2()).setMethodCallHandler(
                (call, r) -> dart.add(call.argument("completed") + ":" + call.argument("error")));
        pe.e_2 job = new pe.e_2(new h5.u_2(new f_2(m, "p", new q_2())), 0);
        // The expected Dart messages follow the runs in order. The null job gives false with
        // "Unable to print". The next two states give true:null and false:null. The type 23 run
        // forwards the exception message "boom".
        for (int state : new int[] {6, 5, 7}) {
            PrintJobInfo info = new PrintJobInfo();
            info.setState(state);
            job.c = state == 6 ? null : ReflectionHelpers.callConstructor(PrintJob.class,
                    ClassParameter.from(PrintJobInfo.class, info), ClassParameter.from(PrintManager.class, null));
            boolean[] pending = {true};
            new TaskRunner(job, pending, 22).run();
            assertFalse(pending[0]);
        }
        new TaskRunner(job, new Exception("boom"), 23).run();
        assertEquals(List.of("false:Unable to print", "true:null", "false:null", "false:boom"), dart);
    }

    @Test
    public void backDispatcherTypefaceProcessInputAndCounter() throws Exception {
        ActivityController<d1.z_2> a = Robolectric.buildActivity(d1.z_2.class);
        c.x_2 back = new c.x_2();
        // Type 1 runs before create(), and back.invoker is filled later by create() without
        // running the task again.
        new TaskRunner(a.get(), back, 1).run();
        assertNull(back.invoker);
        a.create();
        assertSame(a.get().getOnBackInvokedDispatcher(), back.invoker);
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        new TaskRunner(new d0.b_2(view), Typeface.MONOSPACE, 2).run();
        assertSame(Typeface.MONOSPACE, view.getTypeface());
        Process cat = new ProcessBuilder("cat").start();
        new TaskRunner(cat, new ByteArrayInputStream("in".getBytes()), 19).run();
        // Closing cat's stdin lets it reach end of input and exit, so readAllBytes returns instead
        // of blocking.
        cat.getOutputStream().close();
        assertEquals("in", new String(cat.getInputStream().readAllBytes()));
        long[] n = {0};
        AsyncProcessor processor = new AsyncProcessor();
        // startTotalCount sets n to 1. The first isCompleted sees 1 and returns false, and the
        // second sees 2 and returns true. Each call leaves n one higher, so the count read
        // afterward is 3.
        new TaskRunner(processor, new TotalCounter() {
            public void startTotalCount() { n[0] = 1; }
            public long getTotalCount() { return n[0]; }
            public boolean isCompleted() { return n[0]++ >= 2; }
        }, 20).run();
        // the total read after completion is recorded
        assertEquals(3, processor.totalCount);
    }
}
