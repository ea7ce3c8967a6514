// Stands in for Apache Tika's AsyncProcessor; a is its private startCounter thread body: start the counter, report its total every 500 ms until done.
package org.apache.tika.pipes.async;

import org.apache.tika.pipes.pipesiterator.TotalCounter;

public class AsyncProcessor {
    public volatile long totalCount = -1;

    public static void a(AsyncProcessor processor, TotalCounter counter) {
        counter.startTotalCount();
        while (true) {
            boolean completed = counter.isCompleted();
            processor.totalCount = counter.getTotalCount();
            if (completed) {
                return;
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
