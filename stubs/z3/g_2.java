// Stands in for a datatransport type known only as SessionEventSink's callback (no members used).
package z3;

public interface g_2 {
}
