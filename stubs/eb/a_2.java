// Stands in for datatransport's TransportImpl: t is the context it sends to.
package eb;

public final class a_2 {
    public final t4.j_2 t;

    public a_2(t4.j_2 t) {
        this.t = t;
    }
}
