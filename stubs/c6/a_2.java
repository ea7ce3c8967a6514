// Stands in for Play services' task Continuation: maps a finished task to a value.
package c6;

import tasks.Task;

public interface a_2 {
    Object a(Task task);
}
