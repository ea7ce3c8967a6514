// Stands in for a merged androidx Runnable: id 1 forwards not-implemented to the wrapped result.
package androidx.lifecycle;

import app.tasks.ChannelCallback;

public final class b0_2 implements Runnable {
    private final Object target;
    private final int id;

    public b0_2(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 1) {
            ((ChannelCallback) ((ChannelCallback) target).arg2).a();
        }
    }
}
