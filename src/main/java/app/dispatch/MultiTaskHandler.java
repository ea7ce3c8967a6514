/*
 * Implements several unrelated callback interfaces in one class and picks its behaviour from the
 * switchId given at construction. c unpacks a positional argument list and runs the matching job
 * on the Flutter Firebase plugin's cached thread pool. apply either reads from SQLite the
 * transport contexts that have stored events, or encodes a session event to UTF-8 bytes. i builds
 * components through Firebase registrar factories, and a reports whether a Crashlytics report was
 * enqueued. The final switchId is the only state, and an id that a method's switch does not list
 * falls to that method's default branch.
 */
package app.dispatch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import ha.m0_2;
import ha.n0_2;

import ic.v_2;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import w9.s_2;

import y7.r_2;
import y7.t_2;

/**
 * One instance serves one role, since the same switchId selects a case in c, apply and i: for
 * example, id 0 means the SQLite read in apply but the default registrar in i.
 */
public final class MultiTaskHandler
        implements a5.k_2,
                        c6.e_2,
                        y7.d,
                        z9.a_2,
                        c6.a_2,
                        f7.j_2,
                        q4.d,
                        yb.b_2 {
    // Selects which behaviour this instance provides.
    public final int switchId;

    /**
     * switchId should match a case of the method the caller will invoke; an unlisted value
     * silently takes that method's default branch.
     */
    public MultiTaskHandler(int switchId) {
        this.switchId = switchId;
    }

    /**
     * Each branch returns as soon as it has submitted work; the arguments list, the reply and a
     * per-branch code go into an fc.h_2 that is handed to the submitted job. input must be an
     * ArrayList holding the expected types at each position, or a cast or get throws before
     * anything is submitted.
     */
    public void c(Object input, s_2 reply) {
        switch (this.switchId) {
            case 19:
                {
                    // Each call creates its own empty args list, so concurrent calls never share
                    // one.
                    ArrayList<Object> args = new ArrayList<>();
                    ArrayList<Object> pluginApi = (ArrayList) input;
                    ic.p_2 app = (ic.p_2) pluginApi.get(0);
                    List arg0 = (List) pluginApi.get(1);
                    fc.h_2 result = new fc.h_2(args, reply, 13);
                    FlutterFirebasePlugin.cachedThreadPool.execute(new d1.e_2(app, arg0, result, 9));
                    break;
                }
            case 20:
                {
                    ArrayList<Object> args = new ArrayList<>();
                    ArrayList<Object> pluginApi = (ArrayList) input;
                    ic.p_2 app = (ic.p_2) pluginApi.get(0);
                    String label = (String) pluginApi.get(1);
                    v_2 options = (v_2) pluginApi.get(2);
                    fc.h_2 result = new fc.h_2(args, reply, 15);
                    // bb.i takes the result third and the options fourth, which is not the order
                    // in which they sit in the input list.
                    FlutterFirebasePlugin.cachedThreadPool.execute(new bb.i(app, label, result, options, 4));
                    break;
                }
            case 21:
                {
                    ArrayList<Object> args = new ArrayList<>();
                    ArrayList<Object> pluginApi = (ArrayList) input;
                    ic.p_2 app = (ic.p_2) pluginApi.get(0);
                    // The integer at position 1 is an index into the array that s.e_2.f(3)
                    // returns, and the element found there, not the raw index, goes to ic.g_2. An
                    // out-of-range index throws ArrayIndexOutOfBoundsException, and a null Integer
                    // throws NullPointerException.
                    int outputFormat = s.e_2.f(3)[((Integer) pluginApi.get(1)).intValue()];
                    fc.h_2 result = new fc.h_2(args, reply, 14);
                    FlutterFirebasePlugin.cachedThreadPool.execute(new ic.g_2(outputFormat, 0, app, result));
                    break;
                }
            case 22:
                {
                    ArrayList<Object> args = new ArrayList<>();
                    ArrayList<Object> pluginApi = (ArrayList) input;
                    ic.p_2 app = (ic.p_2) pluginApi.get(0);
                    fc.h_2 result = new fc.h_2(args, reply, 16);
                    // Cases 22 to 26 take only the app and differ just in the codes given to
                    // fc.h_2 and TaskRunner: for example, case 22 pairs 16 with 8, and case 25
                    // pairs 19 with 14.
                    FlutterFirebasePlugin.cachedThreadPool.execute(new app.tasks.TaskRunner(app, result, 8));
                    break;
                }
            case 23:
                {
                    ArrayList<Object> args = new ArrayList<>();
                    ArrayList<Object> pluginApi = (ArrayList) input;
                    ic.p_2 app = (ic.p_2) pluginApi.get(0);
                    fc.h_2 result = new fc.h_2(args, reply, 17);
                    FlutterFirebasePlugin.cachedThreadPool.execute(new app.tasks.TaskRunner(app, result, 9));
                    break;
                }
            case 24:
                {
                    ArrayList<Object> args = new ArrayList<>();
                    ArrayList<Object> pluginApi = (ArrayList) input;
                    ic.p_2 app = (ic.p_2) pluginApi.get(0);
                    fc.h_2 result = new fc.h_2(args, reply, 18);
                    FlutterFirebasePlugin.cachedThreadPool.execute(new app.tasks.TaskRunner(app, result, 12));
                    break;
                }
            case 25:
                {
                    ArrayList<Object> args = new ArrayList<>();
                    ArrayList<Object> pluginApi = (ArrayList) input;
                    ic.p_2 app = (ic.p_2) pluginApi.get(0);
                    fc.h_2 result = new fc.h_2(args, reply, 19);
                    FlutterFirebasePlugin.cachedThreadPool.execute(new app.tasks.TaskRunner(app, result, 14));
                    break;
                }
            case 26:
                {
                    ArrayList<Object> args = new ArrayList<>();
                    ArrayList<Object> pluginApi = (ArrayList) input;
                    ic.p_2 app = (ic.p_2) pluginApi.get(0);
                    fc.h_2 result = new fc.h_2(args, reply, 20);
                    FlutterFirebasePlugin.cachedThreadPool.execute(new app.tasks.TaskRunner(app, result, 13));
                    break;
                }
            case 27:
                {
                    ArrayList<Object> args = new ArrayList<>();
                    ArrayList<Object> pluginApi = (ArrayList) input;
                    ic.p_2 app = (ic.p_2) pluginApi.get(0);
                    String label = (String) pluginApi.get(1);
                    fc.h_2 result = new fc.h_2(args, reply, 21);
                    FlutterFirebasePlugin.cachedThreadPool.execute(new d1.e_2(app, label, result, 5));
                    break;
                }
            case 28:
                {
                    ArrayList<Object> args = new ArrayList<>();
                    ArrayList<Object> pluginApi = (ArrayList) input;
                    // Unlike the other branches, position 0 holds a Boolean rather than an app,
                    // and it is passed to TaskRunner as it is, null included.
                    Boolean enabled = (Boolean) pluginApi.get(0);
                    fc.h_2 result = new fc.h_2(args, reply, 22);
                    FlutterFirebasePlugin.cachedThreadPool.execute(new app.tasks.TaskRunner(enabled, result, 10));
                    break;
                }
            // Reached for every switchId outside 19 to 28; it expects an app at position 0 and an
            // ic.l_2 at position 1.
            default:
                {
                    ArrayList<Object> args = new ArrayList<>();
                    ArrayList<Object> pluginApi = (ArrayList) input;
                    ic.p_2 app = (ic.p_2) pluginApi.get(0);
                    ic.l_2 settings = (ic.l_2) pluginApi.get(1);
                    fc.h_2 result = new fc.h_2(args, reply, 7);
                    FlutterFirebasePlugin.cachedThreadPool.execute(new d1.e_2(app, settings, result, 7));
                    break;
                }
        }
    }

    /**
     * Case 0 expects an open SQLiteDatabase and every other id expects an m0_2; an input of the
     * wrong type throws ClassCastException.
     */
    public Object apply(Object input) {
        switch (this.switchId) {
            case 0:
                {
                    ArrayList<Object> contexts;
                    // The join keeps only contexts referenced by at least one events row, and
                    // DISTINCT collapses the repeats that a context with several events would
                    // produce; with no event rows the result is an empty list.
                    Cursor cursor = ((SQLiteDatabase) input)
                            .rawQuery(
                                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                                    new String[0]);
                    try {
                        contexts = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            // Columns are read by position (1 is backend_name, 2 is priority, 3 is
                            // extras), so reordering the SELECT list means changing these indexes.
                            oc.g_2 builder = t4.j_2.a();
                            builder.E0(cursor.getString(1));
                            // The stored integer priority is converted by d5.a_2.b before it is
                            // set on the builder.
                            builder.v = d5.a_2.b(cursor.getInt(2));
                            String extras = cursor.getString(3);
                            // A NULL extras column stays null; otherwise the text is
                            // Base64-decoded with flag 0, the default alphabet, and malformed text
                            // throws IllegalArgumentException out of apply.
                            builder.u =
                                    extras == null
                                            ? null
                                            : Base64.decode(
                                                    extras,
                                                    0);
                            contexts.add(builder.U());
                        }
                    } finally {
                        // Closing in finally releases the cursor even when decoding or building
                        // throws.
                        cursor.close();
                    }
                    return contexts;
                }
            default:
                {
                    // Encodes the session event as text and returns its bytes in the UTF-8
                    // charset. The log line always says SESSION_START, whatever the event holds.
                    m0_2 sessionEvent = (m0_2) input;
                    String message = n0_2.b.E(sessionEvent);
                    // Throws if the encoding came back null, before anything is logged.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "encode(...)");
                    Log.d(
                            "FirebaseSessions",
                            "Session Event Type: SESSION_START");
                    byte[] bytes = message.getBytes(kotlin.text.Charsets.UTF_8);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    return bytes;
                }
        }
    }

    /**
     * Only logs the failure under the FirebaseCrashlytics tag; nothing is rethrown and no retry is
     * made.
     */
    public void r(Exception exception) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
    }

    /**
     * Returns a boxed Boolean: true when the task succeeded, even if the report file could not be
     * deleted, and false when it failed. getResult is read only on success.
     */
    public Object a(tasks.Task task) {
        boolean enqueued = true;
        if (task.isSuccessful()) {
            // report.b is used only in the log line, and report.c is the file removed below.
            e8.b_2 report = (e8.b_2) task.getResult();
            b8.c_2 logger = b8.c_2.a;
            StringBuilder sb = new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ");
            sb.append(report.b);
            logger.b(sb.toString());
            File reportFile = report.c;
            // The file is deleted once the report is enqueued; a failed delete is only logged, so
            // the file can remain on disk.
            if (reportFile.delete()) {
                logger.b("Deleted report file: " + reportFile.getPath());
            } else {
                logger.f("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            enqueued = false;
        }
        return enqueued;
    }

    /**
     * Every call throws IllegalStateException, whatever the switchId.
     */
    public Object get() {
        throw new IllegalStateException();
    }

    /**
     * Dispatches to registrar factory methods by switchId; any id other than 2, 6, 7, 8, 9 and 11
     * takes the FirebaseSessionsRegistrar.a default.
     */
    public Object i(t_2 container) {
        switch (this.switchId) {
            case 2:
                return FirebaseInstallationsRegistrar.a(container);
            case 6:
                return TransportRegistrar.c(container);
            case 7:
                return TransportRegistrar.b(container);
            case 8:
                return TransportRegistrar.a(container);
            case 9:
                {
                    Set components = container.e(r_2.a(fa.a_2.class));
                    // Lazily creates the shared instance under a class lock.
                    fa.c_2 instance = fa.c_2.u;
                    if (instance == null) {
                        // The second read inside the lock stops two threads that both saw null
                        // from each creating an instance, and the outer read lets later calls skip
                        // the lock.
                        synchronized (fa.c_2.class) {
                            instance = fa.c_2.u;
                            if (instance == null) {
                                instance = new fa.c_2(0);
                                fa.c_2.u = instance;
                            }
                        }
                    }
                    // Each call returns a new fa.b_2, but all of them share the single fa.c_2.
                    return new fa.b_2(components, instance);
                }
            case 11:
                return FirebaseSessionsRegistrar.b(container);
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    public void d(z9.b_2 holder) {
        // Always fails: the provided value cannot be cast to the expected type.
        holder.get().getClass();
        throw new ClassCastException();
    }

    /**
     * The first argument is discarded; only switchId is stored, as in the one-argument
     * constructor.
     */
    public MultiTaskHandler(Object ignored, int switchId) {
        this.switchId = switchId;
    }
}
