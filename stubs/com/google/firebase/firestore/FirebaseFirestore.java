// Stands in for Firestore's FirebaseFirestore: b the app context, c the database id, d_2 the persistence key, k the client provider.
package com.google.firebase.firestore;

import a9.b_2;
import app.tasks.TaskRunner;
import model.DatabaseIdentity;
import n9.f0_2;
import n9.g0_2;
import q9.p_2;
import tasks.Task;
import tasks.TaskSource;

public final class FirebaseFirestore {
    public final Object b;
    public final DatabaseIdentity c;
    public final Object d_2;
    public final b_2 k = new b_2(this);

    public FirebaseFirestore(Object context, DatabaseIdentity databaseId, String persistenceKey) {
        this.b = context;
        this.c = databaseId;
        this.d_2 = persistenceKey;
    }

    public p_2 client() {
        synchronized (k) {
            k.f();
            p_2 client = (p_2) k.u;
            client.f();
            return client;
        }
    }

    public Task a() {
        synchronized (k) {
            if (k.u != null && !((p_2) k.u).terminated) {
                return com.bumptech.glide.d.v(new g0_2("Persistence can only be cleared before a Firestore instance is initialized or after it is terminated.", f0_2.FAILED_PRECONDITION));
            }
        }
        TaskSource done = new TaskSource();
        // This stub clears persistence synchronously on the calling thread, whereas Firestore
        // queues the clearing on its async worker.
        new TaskRunner(this, done, 16).run();
        return done.task;
    }

    public Task j() {
        synchronized (k) {
            k.f();
            return ((p_2) k.u).terminate();
        }
    }

    public Task l() {
        return client().waitForPendingWrites();
    }
}
