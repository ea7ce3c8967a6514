// Stands in for protobuf-lite's GeneratedMessageLite.Builder: t is the message being built, copied on write once built.
package com.google.protobuf;

public class b0_2 {
    public d0_2 t;
    private boolean built;

    public b0_2(d0_2 defaultInstance) {
        t = (d0_2) defaultInstance.h(4);
    }

    public void d() {
        if (built) {
            t = t.clone();
            built = false;
        }
    }

    public d0_2 b() {
        built = true;
        return t;
    }
}
