/*
 * Starts MainActivity through DartCaller and checks the two kinds of channel reply that need no
 * input files.
 */
package com.tapuniverse.passportphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void mainActivityStartsAndAnswersItsChannel() throws Exception {
        MainActivity activity = DartCaller.start();
        // an unknown method comes back as not implemented, through the main-thread ChannelCallback
        assertNull(DartCaller.call(activity, "{\"method\":\"noSuchMethod\",\"args\":{}}"));
        // a known method reaches MainActivity's handler, which answers a call without its arguments with an error
        assertEquals("error", ((List<?>) DartCaller.call(activity, "{\"method\":\"loadPages\",\"args\":{}}")).get(0));
    }
}
