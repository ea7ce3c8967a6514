// Stands in for protobuf-lite's GeneratedMessageLite: a message that answers the runtime through h(method id).
package com.google.protobuf;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class d0_2 implements Cloneable {
    static final Map<Class<?>, d0_2> defaultInstances = new ConcurrentHashMap<>();

    public static void r(Class<?> type, d0_2 defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    // method ids are the ordinal + 1 (util.Ordinals decodes them): 4 new mutable instance, 5 new builder
    public b0_2 g() {
        return (b0_2) h(5);
    }

    public abstract Object h(int method);

    @Override
    protected d0_2 clone() {
        try {
            return (d0_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
