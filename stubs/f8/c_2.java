// Stands in for Crashlytics' workers: queue runs the common work, b the disk writes, each in order.
package f8;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class c_2 {
    public final ExecutorService queue = Executors.newSingleThreadExecutor();
    public final ExecutorService b = Executors.newSingleThreadExecutor();
}
