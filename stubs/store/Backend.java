// Stands in for a backend that a Dagger graph provides once; only its identity matters here.
package store;

public class Backend {
}
