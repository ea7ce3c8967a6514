// Stands in for Play services' Tasks statics that R8 moved here: e awaits a task, v makes a failed one.
package com.bumptech.glide;

import app.dispatch.MultiAdapter;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import tasks.Task;
import tasks.TaskSource;

public final class d {
    public static Object e(Task task) throws ExecutionException, InterruptedException {
        if (!task.isComplete()) {
            MultiAdapter latch = new MultiAdapter(0);
            task.addOnSuccessListener(latch).addOnFailureListener(latch).addOnCanceledListener(latch);
            ((CountDownLatch) latch.target).await();
        }
        // A canceled task ends here as an ExecutionException with a null cause, whereas
        // Tasks.await throws CancellationException.
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }

    public static Task v(Exception exception) {
        TaskSource source = new TaskSource();
        source.setException(exception);
        return source.task;
    }
}
