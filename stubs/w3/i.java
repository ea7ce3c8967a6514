// Stands in for a datatransport type known only as SessionEventSink's super-interface (no members used).
package w3;

public interface i {
}
