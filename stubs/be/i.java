// Stands in for R8's group of coroutine context fold lambdas: 4 writes the text, 5 adds an element (plus).
package be;

import ed.b_2;
import ed.f_2;
import ed.h_2;
import kotlin.jvm.functions.Function2;

public final class i implements Function2<Object, Object, Object> {
    private final int variant;

    public i(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (variant == 4) {
            String text = (String) first;
            return text.isEmpty() ? second.toString() : text + ", " + second;
        }
        f_2 element = (f_2) second;
        h_2 rest = ((h_2) first).n(element.getKey());
        // Unlike Kotlin's CoroutineContext.plus, this never moves the ContinuationInterceptor to
        // the end.
        return rest == ed.i.s ? element : new b_2(element, rest);
    }
}
