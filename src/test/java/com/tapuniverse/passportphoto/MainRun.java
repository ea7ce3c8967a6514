package com.tapuniverse.passportphoto;

import java.nio.file.Files;
import java.nio.file.Paths;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (not a test: run it with -Dtest=MainRun -Dcall=...): starts MainActivity
 * under Robolectric, sends the method call given as JSON or as a JSON file, and prints the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class MainRun {
    @Test
    public void run() throws Exception {
        String call = System.getProperty("call", "").trim();
        if (!call.startsWith("{")) {
            call = new String(Files.readAllBytes(Paths.get(call)), "UTF-8");
        }
        MainActivity activity = DartCaller.start();
        System.out.println("MainActivity started; call: " + call);
        System.out.println("reply: " + JSONObject.wrap(DartCaller.call(activity, call)));
    }
}
