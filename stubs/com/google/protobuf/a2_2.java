// Stands in for protobuf's Timestamp message: seconds and nanos since the epoch.
package com.google.protobuf;

import util.Ordinals;

public final class a2_2 extends d0_2 {
    private static final a2_2 DEFAULT_INSTANCE = new a2_2();
    public long seconds;
    public int nanos;

    public static z1_2 y() {
        return (z1_2) DEFAULT_INSTANCE.g();
    }

    public static void u(a2_2 timestamp, int nanos) {
        timestamp.nanos = nanos;
    }

    @Override
    public Object h(int method) {
        switch (Ordinals.ordinal(method)) {
            case 3:
                return new a2_2();
            case 4:
                return new z1_2(DEFAULT_INSTANCE);
            // Other ids throw here; protobuf answers each.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
