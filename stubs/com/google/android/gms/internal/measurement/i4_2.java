// Stands in for Kotlin's Result.throwOnFailure, which R8 merged into this class.
package com.google.android.gms.internal.measurement;

public final class i4_2 {
    public static void k(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
