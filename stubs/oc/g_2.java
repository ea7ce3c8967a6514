// Stands in for datatransport's TransportContext builder: v is the priority, u the extras.
package oc;

import q4.c_2;
import t4.j_2;

public final class g_2 {
    private String backendName;
    public c_2 v;
    public byte[] u;

    public g_2 E0(String backendName) {
        this.backendName = backendName;
        return this;
    }

    /**
     * Nulls pass through here, while datatransport's builder throws IllegalStateException when the
     * backend name or priority is unset.
     */
    public j_2 U() {
        return new j_2(backendName, u, v);
    }
}
