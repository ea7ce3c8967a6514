// Stands in for datatransport's TransportContext: a backend, its extras and a priority.
package t4;

import java.util.Arrays;
import java.util.Objects;

public final class j_2 {
    public final String backendName;
    public final byte[] extras;
    public final q4.c_2 priority;

    public j_2(String backendName, byte[] extras, q4.c_2 priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static oc.g_2 a() {
        return new oc.g_2();
    }

    public j_2 b(q4.c_2 priority) {
        return new j_2(backendName, extras, priority);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j_2 && backendName.equals(((j_2) o).backendName)
                && Arrays.equals(extras, ((j_2) o).extras) && priority == ((j_2) o).priority;
    }

    @Override
    public int hashCode() {
        return Objects.hash(backendName, Arrays.hashCode(extras), priority);
    }
}
