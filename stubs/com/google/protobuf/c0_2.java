// Stands in for protobuf-lite's DefaultInstanceBasedParser: a parser for the messages of one default instance.
package com.google.protobuf;

public final class c0_2 implements k1_2 {
    public final d0_2 defaultInstance;

    public c0_2(d0_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
