// Stands in for classes R8 merged here: g is Kotlin's closeFinally; x and k Firestore's Logger level and log; an instance Firestore's persistence (F runs a transaction).
package com.bumptech.glide;

import android.util.Log;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;

public final class c_2 {
    public static volatile int x = 2;
    public final HashMap<Object, Object> documents = new HashMap<>();
    public final HashMap<Object, ArrayList<u9.i>> queues = new HashMap<>();
    public final ArrayList<Object> indexes = new ArrayList<>();
    public final HashMap<Object, String> namedQueries = new HashMap<>();
    public int batchIds;
    public boolean autoIndexing;

    public static void g(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void k(int level, String tag, String format, Object... args) {
        if (level >= x) {
            Log.println(level == 1 ? Log.DEBUG : Log.WARN, "Firestore", "[" + tag + "]: " + String.format(format, args));
        }
    }

    public synchronized void F(String action, Runnable transaction) {
        k(1, "Persistence", "Starting transaction: %s", action);
        transaction.run();
    }
}
