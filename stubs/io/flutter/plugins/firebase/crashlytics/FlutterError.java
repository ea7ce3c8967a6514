// Stands in for FlutterFire Crashlytics' FlutterError: a Dart error as a Java exception.
package io.flutter.plugins.firebase.crashlytics;

public final class FlutterError extends Exception {
    public FlutterError(String message) {
        super(message);
    }
}
