// Stands in for a datatransport type known only as SessionEventSink's session data (no members used).
package z3;

public interface c_2 {
}
