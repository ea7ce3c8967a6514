package ed;

/** The key of a coroutine context element. */
public interface g_2 {
}
