// Stands in for the measurement SDK's client: a queues the operations handed to it, in order.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class q1_2 {
    public final ArrayList<j1_2> queued = new ArrayList<>();

    public void a(j1_2 operation) {
        queued.add(operation);
    }
}
