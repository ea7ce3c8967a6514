// Stands in for a privacy-sandbox manager's Java wrapper: a is the manager whose suspend call c it makes.
package o1;

public final class a_2 {
    public final Manager a;

    public a_2(Manager a) {
        this.a = a;
    }

    public interface Manager {
        Object c(Object continuation);
    }
}
