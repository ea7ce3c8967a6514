/*
 * Reuses DartCaller both to start the activity and to send the call, so the reply is awaited by
 * the same looper-idling loop and time limit. The picker result, if any, is posted before the
 * call, so it is delivered only once the call has started the picker.
 */
package com.tapuniverse.passportphoto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (not a test: run it with -Dtest=MainRun -Dcall=...): starts MainActivity
 * under Robolectric, sends the method call given as JSON or as a JSON file, and prints the reply.
 * With -Dsave=<path> (or -Dsave=cancel) it answers the create-document request as the system's picker would.
 */
@RunWith(RobolectricTestRunner.class)
public class MainRun {
    @Test
    public void run() throws Exception {
        String call = System.getProperty("call", "").trim();
        // After trimming, anything not starting with { is read as a path to a UTF-8 file holding
        // the JSON.
        if (!call.startsWith("{")) {
            call = new String(Files.readAllBytes(Paths.get(call)), "UTF-8");
        }
        MainActivity activity = DartCaller.start();
        System.out.println("MainActivity started; call: " + call);
        String save = System.getProperty("save", "");
        if (!save.isEmpty()) {
            // Any value other than cancel is a file path, and the picker answers OK with a file
            // Uri for it.
            int resultCode = save.equals("cancel") ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
            activity.getMainExecutor().execute(() -> shadowOf(activity).receiveResult(
                    shadowOf(activity).getNextStartedActivity(), resultCode, new Intent().setData(Uri.fromFile(new File(save)))));
        }
        System.out.println("reply: " + JSONObject.wrap(DartCaller.call(activity, call)));
    }
}
