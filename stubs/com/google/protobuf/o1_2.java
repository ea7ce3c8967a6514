// Stands in for protobuf-lite's RawMessageInfo: a message's schema string and field objects.
package com.google.protobuf;

public final class o1_2 {
    public final d0_2 defaultInstance;
    public final String info;
    public final Object[] objects;

    public o1_2(d0_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
