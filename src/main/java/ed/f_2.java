/*
 * A context element answers get only for its own key and folds just itself.
 */
package ed;

import kotlin.jvm.functions.Function2;

/** One element of a coroutine context, itself a context that holds only this element. */
public interface f_2 extends h_2 {

  g_2 getKey();

  @Override
  default f_2 c(g_2 key) {
    return getKey().equals(key) ? this : null;
  }

  @Override
  default Object f(Object initial, Function2 operation) {
    return operation.invoke(initial, this);
  }

  @Override
  default h_2 n(g_2 key) {
    // Removing its own key leaves the empty context i.s.
    return getKey().equals(key) ? i.s : this;
  }
}
