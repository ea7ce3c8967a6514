// Stands in for Kotlin's InputStream.copyTo, which R8 merged into this class.
package a;

import java.io.InputStream;
import java.io.OutputStream;

public final class a_2 {
    public static long d(InputStream input, OutputStream output) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
    }
}
