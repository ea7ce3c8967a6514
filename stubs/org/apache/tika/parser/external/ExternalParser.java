// Stands in for Apache Tika's ExternalParser; b is the body of its private sendInput thread.
package org.apache.tika.parser.external;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ExternalParser {
    public static void b(Process process, InputStream stream) {
        OutputStream stdin = process.getOutputStream();
        try {
            stream.transferTo(stdin);
            stdin.flush();
        } catch (IOException ignored) {
        }
    }
}
