// Stands in for cloud_firestore's ExceptionConverter: l sends an exception to Dart as a firebase_firestore error.
package p5;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import n9.g0_2;

public final class e_2 {
    public static void l(fc.h_2 result, Exception exception) {
        Throwable cause = exception instanceof ExecutionException ? exception.getCause() : exception;
        HashMap<String, Object> details = new HashMap<>();
        details.put("code", cause instanceof g0_2 ? ((g0_2) cause).code.name().toLowerCase().replace('_', '-') : "unknown");
        details.put("message", cause.getMessage());
        result.b("firebase_firestore", cause.getMessage(), details);
    }
}
