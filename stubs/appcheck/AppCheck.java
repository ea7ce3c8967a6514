// Stands in for App Check's DefaultFirebaseAppCheck: provider, cached (m) and stored (e) token, refresh flag, load task.
package appcheck;

import app.tasks.TaskRunner;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import k7.i;
import provider.AppCheckProvider;
import s7.j_2;
import tasks.Task;
import tasks.TaskSource;

public final class AppCheck {
    public final i app;
    public final j_2 e;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final Refresher refresher = new Refresher();
    public final Task pendingToken;
    public volatile AppCheckProvider provider;
    public volatile Token m;

    public AppCheck(i app) {
        this.app = app;
        e = new j_2(app.context, app.name);
        refresher.enabled = app.isDataCollectionDefaultEnabled();
        TaskSource loaded = new TaskSource();
        pendingToken = loaded.task;
        executor.execute(new TaskRunner(this, loaded, 29));
    }

    public static final class Refresher {
        public volatile boolean enabled;
    }
}
