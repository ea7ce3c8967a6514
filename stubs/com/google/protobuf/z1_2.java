// Stands in for protobuf's Timestamp.Builder.
package com.google.protobuf;

public final class z1_2 extends b0_2 {
    z1_2(d0_2 defaultInstance) {
        super(defaultInstance);
    }

    /**
     * This stub returns void, whereas protobuf's Timestamp.Builder.setSeconds returns the builder.
     */
    public void f(long seconds) {
        d();
        ((a2_2) t).seconds = seconds;
    }
}
