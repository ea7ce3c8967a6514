// Stands in for protobuf-lite's ProtobufArrayList in its role of the immutable empty list.
package com.google.protobuf;

import java.util.AbstractList;

public final class n1_2 extends AbstractList<Object> implements k0_2 {
    public static final n1_2 v = new n1_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
