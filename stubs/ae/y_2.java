// Stands in for kotlinx's Flow.firstOrNull in its compiled form (continuation passed explicitly).
package ae;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class y_2 {
    public static Object e(Flow flow, ed.c_2 continuation) {
        return FlowKt.firstOrNull(flow, continuation);
    }
}
