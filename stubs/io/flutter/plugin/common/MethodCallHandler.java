// Stands in for the Flutter engine's MethodChannel.MethodCallHandler.
package io.flutter.plugin.common;

public interface MethodCallHandler {
    void onMethodCall(MethodCall call, yb.p_2 result);
}
