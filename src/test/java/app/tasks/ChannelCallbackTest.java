/*
 * Drives ChannelCallback's three answers against a reply that records each decoded message: c with
 * a value, b with an error, and a. The callback is used once wrapped for the main thread and once
 * bound to a restoration channel. The test also runs TaskRunner type 18 twice on the same reply.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import yb.q_2;

@RunWith(RobolectricTestRunner.class)
public class ChannelCallbackTest {
    final q_2 codec = new q_2();
    final List<Object> replies = new ArrayList<>();

    // like the engine's, this reply refuses a second answer
    ChannelCallback dartReply() {
        // replies holds at most one decoded answer. answer() empties it, so each test step must
        // take its reply before the next answer is sent.
        return new ChannelCallback(new w9.s_2(new y2.f_2(null, "c", codec), null), (qb.f_2) r -> {
            if (!replies.isEmpty()) throw new IllegalStateException("Reply already submitted");
            replies.add(codec.decodeMessage(r));
        }, 2);
    }

    Object answer() {
        assertTrue(replies.isEmpty());
        // The wrapper delivers through the main looper, so nothing arrives until the looper is
        // idled. The isEmpty check above proves the answer was not delivered synchronously.
        shadowOf(Looper.getMainLooper()).idle();
        Object reply = replies.get(0);
        replies.clear();
        return reply;
    }

    @Test
    public void mainThreadWrapperPostsEachAnswerEncodedToTheReply() {
        ChannelCallback cb = new ChannelCallback(dartReply());
        cb.c(Map.of("k", 1));
        assertEquals(List.of(Map.of("k", 1)), answer());
        cb.b("E", "bad", null);
        assertEquals(Arrays.asList("E", "bad", null), answer());
        cb.a();
        assertNull(answer());
    }

    @Test
    public void restorationChannelStoresPayloadAndLogsErrors() {
        m.q_2 channel = new m.q_2();
        byte[] data = {1, 2};
        ChannelCallback cb = new ChannelCallback(channel, data, 1);
        cb.a();
        assertNull(channel.f);
        cb.c(null);
        assertSame(data, channel.f);
        cb.b("E1", "bad", null);
        // With the restoration channel, b leaves f untouched and only writes a log line under the
        // RestorationChannel tag.
        assertTrue(ShadowLog.getLogsForTag("RestorationChannel").get(0).msg.startsWith("Error E1 while"));
    }

    @Test
    public void runner18IgnoresASecondAnswer() {
        ChannelCallback reply = dartReply();
        new TaskRunner(reply, "a", 18).run();
        new TaskRunner(reply, "b", 18).run();
        // The second run neither adds "b" nor lets the reply's IllegalStateException escape the
        // run.
        assertEquals(List.of(List.of("a")), replies);
    }
}
