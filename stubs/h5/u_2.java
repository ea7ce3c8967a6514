// Stands in for two merged classes: firebase_database's TransactionExecutor (u channel, completion Dart's answer) and printing's PrintingHandler (M reports a finished job over u).
package h5;

import java.util.HashMap;
import tasks.TaskSource;
import y2.f_2;

public final class u_2 {
    public final Object u;
    public final TaskSource completion = new TaskSource();

    public u_2(f_2 channel) {
        u = channel;
    }

    public void M(pe.e_2 job, boolean completed, String error) {
        HashMap<String, Object> arguments = new HashMap<>();
        arguments.put("job", job.a);
        arguments.put("completed", completed);
        arguments.put("error", error);
        ((f_2) u).g("onCompleted", arguments, null);
    }
}
