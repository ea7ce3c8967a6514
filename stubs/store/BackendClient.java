// Stands in for a client built around a backend.
package store;

public class BackendClient {
    public final Backend backend;

    public BackendClient(Backend backend) {
        this.backend = backend;
    }
}
