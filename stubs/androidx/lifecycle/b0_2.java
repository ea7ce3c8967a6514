// Stands in for a merged androidx Runnable: id 1 forwards not-implemented; id 5 is Crashlytics' serializeUserDataIfNeeded.
package androidx.lifecycle;

import app.tasks.ChannelCallback;
import java.util.concurrent.atomic.AtomicMarkableReference;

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
        } else if (id == 5) {
            k8.c_2 metadata = (k8.c_2) target;
            AtomicMarkableReference<String> userId = metadata.z;
            synchronized (userId) {
                if (userId.isMarked()) {
                    // Crashlytics writes this user id to its metadata file, but this stub only
                    // keeps it in savedUserId.
                    metadata.savedUserId = userId.getReference();
                    userId.set(metadata.savedUserId, false);
                }
            }
        }
    }
}
