// Stands in for the Flutter engine's host activity: it owns the engine's messenger, whose peer is
// the Dart side, and lets a subclass register its channels on it.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import io.flutter.plugin.common.BinaryMessenger;

public class FlutterActivity extends Activity {
    private final BinaryMessenger messenger = new BinaryMessenger();

    public BinaryMessenger getBinaryMessenger() {
        return messenger;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureFlutterEngine(messenger);
    }

    /**
     * Empty here; FlutterActivity's default registers the app's generated plugins on the engine.
     */
    public void configureFlutterEngine(BinaryMessenger messenger) {
    }
}
