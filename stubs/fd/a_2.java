// Stands in for Kotlin's CoroutineSingletons under its minified name; hands on to COROUTINE_SUSPENDED.
package fd;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
