// Stands in for TransactionExecutor's method-channel result: Dart's answer completes the transaction.
package hc;

import database.DatabaseException;
import h5.u_2;
import yb.p_2;

public final class g_2 implements p_2 {
    private final u_2 executor;

    public g_2(u_2 executor, int id) {
        this.executor = executor;
    }

    @Override
    public void a() {
        executor.completion.setException(new DatabaseException("callTransactionHandler is not implemented"));
    }

    @Override
    public void b(String errorCode, String errorMessage, Object errorDetails) {
        executor.completion.setException(new DatabaseException(errorCode + ": " + errorMessage));
    }

    @Override
    public void c(Object result) {
        executor.completion.setResult(result);
    }
}
