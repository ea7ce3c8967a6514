// Stands in for statics that R8 merged into this class: g is Kotlin's closeFinally.
package com.bumptech.glide;

import java.io.Closeable;

public final class c_2 {
    public static void g(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
