/*
 * Runs one of many small jobs on whatever thread executes it, and the type chosen at construction
 * selects the case in run. Many cases resolve a completion object on every outcome: a
 * tasks.TaskSource through setResult or setException, or an fc.h_2 reply through c(null) or
 * p5.e_2.l. Other cases relay a ChannelCallback result, update crash-report metadata under a lock,
 * poll a print job's state, manage Firestore client state such as pending-write waiters and
 * credential changes, or restore a stored App Check token from preferences. arg1 and arg2 are cast
 * differently in each case, so the type must match the objects passed.
 */
package app.tasks;

import android.graphics.Typeface;
import android.print.PrintJob;
import android.print.PrintJobInfo;
import android.util.Log;

import androidx.lifecycle.b0_2;

import c.x_2;

import tasks.Task;

import com.google.firebase.firestore.FirebaseFirestore;

import d1.z_2;

import crashlytics.CrashlyticsCore;

import h5.u_2;

import ic.p_2;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import n9.f0_2;
import n9.g0_2;
import n9.n0_2;
import n9.p0_2;

import org.apache.tika.parser.external.ExternalParser;
import org.apache.tika.pipes.async.AsyncProcessor;
import org.apache.tika.pipes.pipesiterator.TotalCounter;

import q9.a0_2;
import q9.m_2;

import s9.l_2;
import s9.m0_2;

import t4.q_2;

import w9.e0_2;

public final class TaskRunner implements Runnable {
    public final int type;
    public final Object arg1;
    public final Object arg2;

    /**
     * The constructor does no checking: a wrong pairing of type and arguments only shows up as a
     * ClassCastException inside run.
     */
    public TaskRunner(Object target, Object argument, int type) {
        this.type = type;
        this.arg1 = target;
        this.arg2 = argument;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object obj = this.arg1;
        switch (type) {
            case 0: {
                ChannelCallback callback = (ChannelCallback) obj;
                Object result = this.arg2;
                ((ChannelCallback) callback.arg2).c(result);
                return;
            }
            case 1: {
                z_2 host = (z_2) obj;
                x_2 listener = (x_2) this.arg2;
                // Listener and host are wrapped together in a c.h_2 and handed to host.s.a.
                host.s.a(new c.h_2(listener, host));
                return;
            }
            case 2: {
                d0.b_2 fontTarget = (d0.b_2) obj;
                fontTarget.f((Typeface) this.arg2);
                return;
            }
            case 3:
                ((e8.m_2) obj).c((String) this.arg2, Boolean.FALSE);
                return;
            case 4: {
                CrashlyticsCore reporter = (CrashlyticsCore) obj;
                String value = (String) this.arg2;
                k8.c_2 metadata = reporter.h.d_2;
                metadata.getClass();
                // The value and the limit 1024 go through g8.e_2.a, and the result, not the raw
                // value, is what is compared and stored.
                String truncated = g8.e_2.a(1024, value);
                // Check and set happen under one lock on metadata.z, so two racing updates cannot
                // both see the old value. Equal values, including both null, return early, so
                // nothing is submitted.
                synchronized (metadata.z) {
                    String current = metadata.z.getReference();
                    if ((truncated == null) ? (current == null) : truncated.equals(current)) {
                        return;
                    }
                    metadata.z.set(truncated, true);
                }
                // The submit runs outside the lock and only when the stored value actually
                // changed.
                metadata.v.b.submit(new b0_2(metadata, 5));
                return;
            }
            case 5: {
                String appName = (String) obj;
                tasks.TaskSource completion = (tasks.TaskSource) this.arg2;
                try {
                    // A failure looking up the app by name lands in the outer catch and becomes
                    // the completion's exception.
                    k7.i app = k7.i.g(appName);
                    try {
                        app.c();
                    } catch (IllegalStateException ignored) {
                    }
                    completion.setResult(null);
                    return;
                } catch (Exception e) {
                    completion.setException(e);
                    return;
                }
            }
            case 6: {
                plugin.DatabasePlugin database = (plugin.DatabasePlugin) obj;
                tasks.TaskSource completion = (tasks.TaskSource) this.arg2;
                database.getClass();
                try {
                    // Any exception from database.a() is passed to the completion instead of
                    // escaping run.
                    database.a();
                    completion.setResult(null);
                    return;
                } catch (Exception e) {
                    completion.setException(e);
                    return;
                }
            }
            case 7: {
                u_2 plugin = (u_2) obj;
                HashMap arguments = (HashMap) this.arg2;
                ((y2.f_2) plugin.u).g("FirebaseDatabase#callTransactionHandler", arguments, new hc.g_2(plugin, 0));
                return;
            }
            case 8: {
                p_2 request = (p_2) obj;
                fc.h_2 reply = (fc.h_2) this.arg2;
                try {
                    // Cases 8, 9, 12, 13 and 14 share one shape: resolve the instance from the
                    // request, pass a task to com.bumptech.glide.d.e, then call reply.c(null). Any
                    // exception goes to p5.e_2.l with the reply.
                    FirebaseFirestore firestore = ic.h_2.a(request);
                    com.bumptech.glide.d.e(firestore.a());
                    reply.c(null);
                    return;
                } catch (Exception e) {
                    p5.e_2.l(reply, e);
                    return;
                }
            }
            case 9: {
                p_2 request = (p_2) obj;
                fc.h_2 reply = (fc.h_2) this.arg2;
                try {
                    FirebaseFirestore firestore = ic.h_2.a(request);
                    a9.b_2 clientHolder = firestore.k;
                    Task task;
                    // The lock on clientHolder keeps f() and the read of u together. Case 12
                    // repeats this case with m_2 mode 1 instead of mode 2.
                    synchronized (clientHolder) {
                        clientHolder.f();
                        q9.p_2 client = (q9.p_2) clientHolder.u;
                        client.f();
                        task = ((x9.d) client.d_2).a(new m_2(client, 2));
                    }
                    com.bumptech.glide.d.e(task);
                    reply.c(null);
                    return;
                } catch (Exception e) {
                    p5.e_2.l(reply, e);
                    return;
                }
            }
            case 10: {
                Boolean enabled = (Boolean) obj;
                fc.h_2 reply = (fc.h_2) this.arg2;
                try {
                    if (enabled.booleanValue()) {
                        // The static com.bumptech.glide.c_2.x is set to 1 for true and 2 for
                        // false, so the setting is process-wide.
                        com.bumptech.glide.c_2.x = 1;
                    } else {
                        com.bumptech.glide.c_2.x = 2;
                    }
                    reply.c(null);
                    return;
                } catch (Exception e) {
                    p5.e_2.l(reply, e);
                    return;
                }
            }
            case 11: {
                ic.h_2 plugin = (ic.h_2) obj;
                tasks.TaskSource completion = (tasks.TaskSource) this.arg2;
                try {
                    HashMap instances = ic.h_2.z;
                    synchronized (instances) {
                        // The loop iterates over a copy of the entries because it removes entries
                        // from the same map. The nested lock on that map is taken by the same
                        // thread, and Java monitors are reentrant, so it does not deadlock.
                        Iterator iterator = new ArrayList(instances.entrySet()).iterator();
                        while (iterator.hasNext()) {
                            FirebaseFirestore instance = (FirebaseFirestore) ((Map.Entry) iterator.next()).getKey();
                            com.bumptech.glide.d.e(instance.j());
                            HashMap cached = ic.h_2.z;
                            synchronized (cached) {
                                // Removing only when the entry exists has the same effect as an
                                // unconditional remove.
                                if (((ic.b_2) cached.get(instance)) != null) {
                                    cached.remove(instance);
                                }
                            }
                        }
                    }
                    // plugin.l() runs only after every instance has been processed; an exception
                    // from any instance skips it and fails the completion.
                    plugin.l();
                    completion.setResult(null);
                    return;
                } catch (Exception e) {
                    completion.setException(e);
                    return;
                }
            }
            case 12: {
                p_2 request = (p_2) obj;
                fc.h_2 reply = (fc.h_2) this.arg2;
                try {
                    FirebaseFirestore firestore = ic.h_2.a(request);
                    a9.b_2 clientHolder = firestore.k;
                    Task task;
                    synchronized (clientHolder) {
                        clientHolder.f();
                        q9.p_2 client = (q9.p_2) clientHolder.u;
                        client.f();
                        task = ((x9.d) client.d_2).a(new m_2(client, 1));
                    }
                    com.bumptech.glide.d.e(task);
                    reply.c(null);
                    return;
                } catch (Exception e) {
                    p5.e_2.l(reply, e);
                    return;
                }
            }
            case 13: {
                p_2 request = (p_2) obj;
                fc.h_2 reply = (fc.h_2) this.arg2;
                try {
                    FirebaseFirestore firestore = ic.h_2.a(request);
                    com.bumptech.glide.d.e(firestore.l());
                    reply.c(null);
                    return;
                } catch (Exception e) {
                    p5.e_2.l(reply, e);
                    return;
                }
            }
            case 14: {
                p_2 request = (p_2) obj;
                fc.h_2 reply = (fc.h_2) this.arg2;
                try {
                    FirebaseFirestore firestore = ic.h_2.a(request);
                    com.bumptech.glide.d.e(firestore.j());
                    HashMap instances = ic.h_2.z;
                    synchronized (instances) {
                        // After j() succeeds, this instance is dropped from the shared map, under
                        // the map's lock.
                        if (((ic.b_2) instances.get(firestore)) != null) {
                            instances.remove(firestore);
                        }
                    }
                    reply.c(null);
                    return;
                } catch (Exception e) {
                    p5.e_2.l(reply, e);
                    return;
                }
            }
            case 15: {
                l8.c_2 owner = (l8.c_2) obj;
                CountDownLatch latch = (CountDownLatch) this.arg2;
                try {
                    eb.a_2 transport = owner.h;
                    t4.j_2 context = transport.t.b(q4.c_2.HIGHEST);
                    // Any exception here is ignored on purpose, so that the latch below is always
                    // reached.
                    q_2.a().d.p(context, 1);
                } catch (Exception ignored) {
                }
                // The latch is counted down whether or not the work succeeded, so a thread waiting
                // on it is not left blocked.
                latch.countDown();
                return;
            }
            case 16: {
                FirebaseFirestore firestore = (FirebaseFirestore) obj;
                tasks.TaskSource completion = (tasks.TaskSource) this.arg2;
                try {
                    // Only g0_2 is caught and turned into the completion's exception.
                    m0_2.L(firestore.b, firestore.c, firestore.d_2);
                    completion.setResult(null);
                    return;
                } catch (g0_2 e) {
                    completion.setException(e);
                    return;
                }
            }
            case 17: {
                n0_2 owner = (n0_2) obj;
                p0_2 event = (p0_2) this.arg2;
                ((yb.h_2) owner.b.t).c(event);
                return;
            }
            case 18: {
                ChannelCallback callback = (ChannelCallback) obj;
                Object result = this.arg2;
                try {
                    // An IllegalStateException from the callback is dropped and run simply
                    // returns.
                    callback.c(result);
                    return;
                } catch (IllegalStateException ignored) {
                    return;
                }
            }
            case 19:
                ExternalParser.b((Process) obj, (InputStream) this.arg2);
                return;
            case 20:
                AsyncProcessor.a((AsyncProcessor) obj, (TotalCounter) this.arg2);
                return;
            case 21:
                ((t8.g0_2) obj).b(((s7.c_2) this.arg2).a);
                return;
            case 22: {
                pe.e_2 printTask = (pe.e_2) obj;
                // The flag is a one-element array so it can be shared by reference. It is set to
                // false only on the three terminal states below.
                boolean[] pending = (boolean[]) this.arg2;
                u_2 plugin = printTask.b;
                PrintJob printJob = printTask.c;
                // A missing job is treated as failed.
                int state = printJob == null ? PrintJobInfo.STATE_FAILED : printJob.getInfo().getState();
                if (state == PrintJobInfo.STATE_COMPLETED) {
                    // Outcomes: COMPLETED calls M with true and null; CANCELED calls M with false
                    // and null; FAILED, or a null job, calls M with false and "Unable to print".
                    plugin.M(printTask, true, null);
                    pending[0] = false;
                    return;
                } else if (state == PrintJobInfo.STATE_CANCELED) {
                    plugin.M(printTask, false, null);
                    pending[0] = false;
                    return;
                } else if (state == PrintJobInfo.STATE_FAILED) {
                    plugin.M(printTask, false, "Unable to print");
                    pending[0] = false;
                    return;
                } else {
                    // Any other state leaves pending[0] unchanged and reports nothing.
                    return;
                }
            }
            case 23: {
                pe.e_2 printTask = (pe.e_2) obj;
                Exception exception = (Exception) this.arg2;
                u_2 plugin = printTask.b;
                PrintJob printJob = printTask.c;
                // Success comes from isCompleted, and a null job counts as not completed; the
                // exception message becomes the error text.
                plugin.M(printTask, printJob != null && printJob.isCompleted(), exception.getMessage());
                return;
            }
            case 24: {
                q9.p_2 client = (q9.p_2) obj;
                tasks.TaskSource completion = (tasks.TaskSource) this.arg2;
                a0_2 syncEngine = (a0_2) client.i;
                HashMap pendingWrites = syncEngine.j;
                // A disabled network only produces a log line; the waiter is still registered
                // below.
                if (!syncEngine.b.a) {
                    com.bumptech.glide.c_2.k(1, "a0", "The network is disabled. The task returned by 'awaitPendingWrites()' will not complete until the network is enabled.");
                }
                // When e() returns -1, the completion resolves at once and is not stored.
                int batchId = syncEngine.a.c.e();
                if (batchId == -1) {
                    completion.setResult(null);
                    return;
                }
                // A list is created per batchId on first use, so several waiters on the same batch
                // share it.
                if (!pendingWrites.containsKey(Integer.valueOf(batchId))) {
                    pendingWrites.put(Integer.valueOf(batchId), new ArrayList());
                }
                ((List) pendingWrites.get(Integer.valueOf(batchId))).add(completion);
                return;
            }
            case 25: {
                q9.p_2 client = (q9.p_2) obj;
                o9.d user = (o9.d) this.arg2;
                // The assert requires client.i to be set before any credential handling.
                check.Assert.hardAssert("SyncEngine not yet initialized", client.i != null);
                com.bumptech.glide.c_2.k(1, "FirestoreClient", "Credential changed. Current user: %s", user.a);
                a0_2 syncEngine = (a0_2) client.i;
                // The comparison must happen before the overwrite. For the same user the reset
                // below is skipped, but the stream restart further down still runs.
                boolean sameUser = syncEngine.l.equals(user);
                syncEngine.l = user;
                if (!sameUser) {
                    HashMap pendingWrites = syncEngine.j;
                    Iterator entries = pendingWrites.entrySet().iterator();
                    while (entries.hasNext()) {
                        for (tasks.TaskSource pending : (List<tasks.TaskSource>) ((Map.Entry) entries.next()).getValue()) {
                            // Every stored waiter fails with CANCELLED before the map is cleared,
                            // so none of them is left unresolved.
                            pending.setException(new g0_2("'waitForPendingWrites' task is cancelled due to User change.", f0_2.CANCELLED));
                        }
                    }
                    pendingWrites.clear();
                    l_2 localStore = syncEngine.a;
                    com.bumptech.glide.c_2 queue = localStore.a;
                    // Batches are read before and after the switch to the new user. The keys are
                    // the union of both, so mutations under either user count: if the old batches
                    // touch key A and the new ones touch B, keys ends as {A, B}.
                    List previousBatches = localStore.c.i();
                    // localStore.c(user) must run before the two queued start steps and before
                    // newBatches is read.
                    localStore.c(user);
                    queue.F("Start IndexManager", new s9.g_2(localStore, 0));
                    queue.F("Start MutationQueue", new s9.g_2(localStore, 1));
                    List newBatches = localStore.c.i();
                    q8.e_2 keys = t9.h_2.u;
                    Iterator batchLists = Arrays.asList(new List[]{previousBatches, newBatches}).iterator();
                    while (batchLists.hasNext()) {
                        Iterator batches = ((List) batchLists.next()).iterator();
                        while (batches.hasNext()) {
                            for (u9.h_2 mutation : (List<u9.h_2>) ((u9.i) batches.next()).d) {
                                // b returns the set to use next, so keys is reassigned on each
                                // mutation.
                                keys = keys.b(mutation.a);
                            }
                        }
                    }
                    syncEngine.b(localStore.f.r(keys), null);
                }
                u6.l_2 remoteStore = syncEngine.b;
                // The restart runs only while remoteStore.a is true. The flag is cleared first,
                // then b, h.c(1), j.b and i.b are called in that order, and c() comes last.
                if (remoteStore.a) {
                    com.bumptech.glide.c_2.k(1, "RemoteStore", "Restarting streams for new credential.");
                    remoteStore.a = false;
                    remoteStore.b();
                    ((w9.r_2) remoteStore.h).c(1);
                    ((w9.f0_2) remoteStore.j).b();
                    ((e0_2) remoteStore.i).b();
                    remoteStore.c();
                }
                return;
            }
            case 26: {
                q9.p_2 client = (q9.p_2) obj;
                ArrayList indexes = (ArrayList) this.arg2;
                l_2 localStore = (l_2) client.g;
                // The index configuration is not done inline; it is queued on localStore.a under
                // the label "Configure indexes".
                localStore.a.F("Configure indexes", new s9.i(localStore, indexes, 1));
                return;
            }
            case 27: {
                q9.p_2 client = (q9.p_2) obj;
                n9.p_2 listener = (n9.p_2) this.arg2;
                ((HashSet) ((q9.i) client.j).d).remove(listener);
                return;
            }
            case 28: {
                q9.p_2 client = (q9.p_2) obj;
                q9.b_2 listener = (q9.b_2) this.arg2;
                ((HashSet) ((q9.i) client.j).d).add(listener);
                // A newly added listener is called at once with two nulls.
                listener.a(null, null);
                return;
            }
            default: {
                appcheck.AppCheck owner = (appcheck.AppCheck) obj;
                tasks.TaskSource completion = (tasks.TaskSource) this.arg2;
                String tag = s7.j_2.b.t;
                // Both values are read from the preferences, and a token is restored only when
                // both are present.
                String tokenType = owner.e.a.get().getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
                String tokenValue = owner.e.a.get().getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
                appcheck.Token storedToken = null;
                if (tokenType != null && tokenValue != null) {
                    try {
                        // 1 for the default token type, 2 for the unknown one
                        int typeIndex = 2;
                        if (tokenType.equals("DEFAULT_APP_CHECK_TOKEN")) {
                            typeIndex = 1;
                        } else if (!tokenType.equals("UNKNOWN_APP_CHECK_TOKEN")) {
                            // Any type string other than the two known ones throws, and the catch
                            // below handles it.
                            throw new IllegalArgumentException("No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.".concat(tokenType));
                        }
                        // The index goes through s.e_2.e: a result of 0 builds the token with
                        // Token.c, 1 with Token.b, and anything else is only logged.
                        int tokenKind = s.e_2.e(typeIndex);
                        if (tokenKind == 0) {
                            storedToken = appcheck.Token.c(tokenValue);
                        } else if (tokenKind == 1) {
                            storedToken = appcheck.Token.b(tokenValue);
                        } else {
                            Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null);
                        }
                    } catch (IllegalArgumentException e) {
                        Log.e(tag, n1.a_2.o("Failed to parse TokenType of stored token  with type [", tokenType, "] with exception: ").append(e.getMessage()).toString(), null);
                        // On a parse failure both stored keys are removed, so the bad entry is not
                        // read again.
                        owner.e.a.get().edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
                    }
                }
                if (storedToken != null) {
                    // owner.m is replaced only when a token was restored, but the completion
                    // always resolves with null.
                    owner.m = storedToken;
                }
                completion.setResult(null);
                return;
            }
        }
    }
}
