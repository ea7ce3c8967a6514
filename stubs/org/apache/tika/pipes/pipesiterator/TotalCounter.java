// Stands in for Apache Tika's TotalCounter: counts the items a pipes iterator will give.
package org.apache.tika.pipes.pipesiterator;

public interface TotalCounter {
    void startTotalCount();

    long getTotalCount();

    boolean isCompleted();
}
