/*
 * Declares the coroutine context operations; only plus has a default body.
 */
package ed;

import kotlin.jvm.functions.Function2;

/** A coroutine context: elements held by key. c is get, f is fold, l is plus and n is minusKey. */
public interface h_2 {

  f_2 c(g_2 key);

  Object f(Object initial, Function2 operation);

  /** The elements of context are added on top of these, each replacing one of the same key. */
  default h_2 l(h_2 context) {
    // Adding the empty context returns this unchanged, without a fold.
    return context == i.s ? this : (h_2) context.f(this, new be.i(5));
  }

  h_2 n(g_2 key);
}
