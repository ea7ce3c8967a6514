// Stands in for FlutterFire Crashlytics' recordFatalException (moved here by R8): records a fatal error on the worker.
package com.bumptech.glide;

import crashlytics.CrashlyticsCore;
import crashlytics.ExceptionTask;
import facade.Crashlytics;

public final class e_2 {
    public static void g(Throwable error) {
        CrashlyticsCore core = Crashlytics.getInstance().core;
        core.worker.queue.submit(new ExceptionTask(core, error, 0));
    }
}
