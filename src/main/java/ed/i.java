/*
 * The empty coroutine context: get finds nothing, fold returns its start value, plus returns the
 * other context and minus returns itself.
 */
package ed;

import kotlin.jvm.functions.Function2;

/** The coroutine context that holds no element. */
public final class i implements h_2 {

  /**
   * A single shared instance with a private constructor, so h_2.l can test for it with ==.
   */
  public static final i s = new i();

  private i() {
  }

  @Override
  public f_2 c(g_2 key) {
    return null;
  }

  @Override
  public Object f(Object initial, Function2 operation) {
    return initial;
  }

  @Override
  public h_2 l(h_2 context) {
    return context;
  }

  @Override
  public h_2 n(g_2 key) {
    return this;
  }

  @Override
  public String toString() {
    return "EmptyCoroutineContext";
  }
}
