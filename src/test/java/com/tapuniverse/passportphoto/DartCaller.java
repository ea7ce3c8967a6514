/*
 * Starts MainActivity under Robolectric and talks to it over its BinaryMessenger's peer the way
 * the Dart side would. JSON goes out on MainActivity.CHANNEL, and the reply buffer is decoded with
 * a q_2 codec.
 */
package com.tapuniverse.passportphoto;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import org.robolectric.Robolectric;
import yb.q_2;

/** Plays the Dart side: sends a method call to MainActivity's channel and waits for the reply. */
final class DartCaller {
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Sends {"method", "args"} as JSON and answers the decoded reply envelope (null: not implemented). */
    static Object call(MainActivity activity, String callJson) throws InterruptedException {
        AtomicReference<ByteBuffer[]> reply = new AtomicReference<>();
        q_2 codec = new q_2();
        activity.getBinaryMessenger().peer.send(MainActivity.CHANNEL,
                ByteBuffer.wrap(callJson.getBytes(StandardCharsets.UTF_8)), message -> reply.set(new ByteBuffer[] {message}));
        // The reply may arrive from main-looper work or from another thread. The loop therefore
        // idles the looper and sleeps until the callback fires or a minute passes, and the
        // AtomicReference makes the callback's write visible here.
        long deadline = System.currentTimeMillis() + 60_000;
        while (reply.get() == null) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("no reply to " + callJson);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return codec.decodeMessage(reply.get()[0]);
    }
}
