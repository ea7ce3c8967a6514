// Stands in for WorkManager's CoroutineWorker: h() is its work, y the future its result or failure completes.
package androidx.work;

import java.util.concurrent.CompletableFuture;

import p2.n_2;

public abstract class CoroutineWorker {
    public final ResultFuture y = new ResultFuture();

    public abstract Object h();

    public static final class ResultFuture extends CompletableFuture<n_2> {
        public void i(n_2 result) {
            complete(result);
        }

        public void j(Throwable failure) {
            completeExceptionally(failure);
        }
    }
}
