// Stands in for Play services' Task: completes once with a result or an exception, and tells its
// listeners, at once when it is already complete.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Function;

public class Task {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Object> listeners = new ArrayList<>();

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task addOnSuccessListener(SuccessListener listener) {
        return listen(listener);
    }

    public Task addOnFailureListener(FailureListener listener) {
        return listen(listener);
    }

    /**
     * Never called here, as no task can be canceled; Play services calls it when the task is
     * canceled.
     */
    public Task addOnCanceledListener(CanceledListener listener) {
        return listen(listener);
    }

    public Task continueWithTask(Executor executor, Function<Task, Task> step) {
        TaskSource next = new TaskSource();
        Runnable run = () -> executor.execute(() -> {
            try {
                step.apply(this).addOnSuccessListener(next::setResult).addOnFailureListener(next::setException);
            } catch (RuntimeException e) {
                next.setException(e);
            }
        });
        addOnSuccessListener(result -> run.run()).addOnFailureListener(e -> run.run());
        return next.task;
    }

    private Task listen(Object listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        // Runs on the calling thread, or in complete on the completing thread; Play services posts
        // listeners added without an executor to the main thread.
        notify(listener);
        return this;
    }

    private void notify(Object listener) {
        if (exception == null && listener instanceof SuccessListener) {
            ((SuccessListener) listener).onSuccess(result);
        } else if (exception != null && listener instanceof FailureListener) {
            ((FailureListener) listener).onError(exception);
        }
    }

    /** Completes the task once; a second completion throws IllegalStateException. */
    void complete(Object result, Exception exception) {
        List<Object> waiting;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object listener : waiting) {
            notify(listener);
        }
    }
}
