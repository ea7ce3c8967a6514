// Stands in for Firestore's AsyncEventListener: hands each event to the wrapped listener on its executor.
package q9;

import java.util.concurrent.Executor;
import n9.g0_2;
import n9.p_2;

public final class b_2 implements p_2 {
    private final Executor executor;
    private final p_2 listener;

    public b_2(Executor executor, p_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void a(Object value, g0_2 error) {
        // Every event is delivered here, while Firestore's AsyncEventListener drops events once it
        // is muted.
        executor.execute(() -> listener.a(value, error));
    }
}
