package ed;

/** A continuation under its minified name: Kotlin's own Continuation. */
public interface c_2 extends kotlin.coroutines.Continuation<Object> {
}
