// Stands in for the Flutter engine's EventChannel.EventSink: c sends an event to Dart.
package yb;

public interface h_2 {
    void c(Object event);
}
