/*
 * Runs DataStoreProvider on a Robolectric application context. It reads a named store through
 * WorkerSuspendLambda role 0 and edits it through updateData with FileSaveTask and DataStoreAction
 * lambdas. A second test uses FileSaveTask role 3 to write a source file over a file Uri through a
 * dialog that holds an Activity.
 */
package app.datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import prefs.Key;

@RunWith(RobolectricTestRunner.class)
public class DataStoreTest {
    /**
     * Builds a fresh provider on every read, so the assertions only pass if edits persist beyond
     * the provider that made them.
     */
    private static Map read(Context ctx, String name) {
        return (Map) new WorkerSuspendLambda(new DataStoreProvider(ctx, name), null, 0).invoke(null, null);
    }

    @Test
    public void storeKeepsEditsAcrossProviders() {
        Context ctx = RuntimeEnvironment.getApplication();
        // A store name that was never written reads back as an empty map.
        assertTrue(read(ctx, "empty").isEmpty());
        // Written to SharedPreferences "p" before the provider exists; key "old" later appears in
        // the store, so its contents are carried over into the new store.
        ctx.getSharedPreferences("p", 0).edit().putString("old", "o").commit();
        DataStoreProvider p = new DataStoreProvider(ctx, "p");
        // FileSaveTask role 0 stores a Long under "n" and role 2 stores a String under "s"; both
        // values come back with their types unchanged.
        p.updateData(m -> new FileSaveTask(new Key("n"), 7L, null, 0).invoke(m, null));
        p.updateData(m -> new FileSaveTask(new Key("s"), "x", null, 2).invoke(m, null));
        assertEquals(Map.of(new Key("old"), "o", new Key("n"), 7L, new Key("s"), "x"), read(ctx, "p"));
        // The edits are persisted to datastore/p.preferences_pb under the app's files directory.
        assertTrue(new File(ctx.getFilesDir(), "datastore/p.preferences_pb").length() > 0);
        // DataStoreAction role 1 removes the listed keys, leaving only "s"; given null instead of
        // a list, it clears the whole store.
        p.updateData(m -> new DataStoreAction(List.of("n", "old"), null, 1).invoke(m, null));
        assertEquals(Map.of(new Key("s"), "x"), read(ctx, "p"));
        p.updateData(m -> new DataStoreAction(null, null, 1).invoke(m, null));
        assertTrue(read(ctx, "p").isEmpty());
    }

    @Test
    public void savesOverLongerFileThroughDialog() throws Exception {
        File old = File.createTempFile("old", ".txt");
        File src = File.createTempFile("src", ".txt");
        // The target starts longer than the new content, so the check on the last line proves no
        // tail of the old bytes survives the write.
        Files.writeString(old.toPath(), "a much longer old content");
        Files.writeString(src.toPath(), "new");
        za.b_2 dialog = new za.b_2();
        dialog.s = Robolectric.buildActivity(Activity.class).get();
        // The task returns the path of the file it overwrote.
        assertEquals(old.getPath(), new FileSaveTask(dialog, src, Uri.fromFile(old), null, 3).invoke(null, null));
        assertEquals("new", Files.readString(old.toPath()));
    }
}
