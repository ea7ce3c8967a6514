/*
 * Exercises MultiAdapter across its many roles, each picked by the constructor's last argument or
 * its argument type, on a Robolectric application. The roles covered are settings JSON, text input
 * and autofill, logging, latches, content info, swipe dismissal, menus and permission results,
 * factories, image loaders, analytics filtering and a main-thread handler. Shadows for the input
 * method and autofill managers record restarts and reported values in static fields. Dynamic
 * proxies log every interface call into the shared calls list, so one assertion can check the
 * order of callbacks.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.*;
import android.graphics.Rect;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.view.autofill.*;
import android.view.inputmethod.InputMethodManager;
import androidx.appcompat.widget.*;
import com.google.android.material.behavior.SwipeDismissBehavior;
import events.EventFilter;
import fragment.*;
import java.io.*;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import loader.*;
import menu.*;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import textinput.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MultiAdapterRolesTest.Imm.class, MultiAdapterRolesTest.Autofill.class})
public class MultiAdapterRolesTest {
    final Context app = RuntimeEnvironment.getApplication();
    // Filled by spy proxies in call order; each test starts with an empty list because JUnit
    // creates a new instance per test.
    final List<Object> calls = new ArrayList<>();

    @Implements(InputMethodManager.class)
    public static class Imm extends ShadowInputMethodManager {
        /**
         * Static, so it is shared across tests; textInput resets it before counting.
         */
        static int restarts;

        @Implementation
        protected void restartInput(View view) {
            restarts++;
        }
    }

    @Implements(AutofillManager.class)
    public static class Autofill extends ShadowAutofillManager {
        /**
         * Static, so textInput clears it before the call whose reports it checks.
         */
        static List<String> reported = new ArrayList<>();

        @Implementation
        protected void notifyValueChanged(View view, int id, AutofillValue value) {
            reported.add(id + "=" + value.getTextValue());
        }
    }

    // records each call as name + args; every method answers true
    <T> T spy(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (p, m, a) -> calls.add(m.getName() + Arrays.deepToString(a))));
    }

    static String lastLog(String tag) {
        var logs = ShadowLog.getLogsForTag(tag);
        // Reads the newest entry for the tag, so a test only sees the message from its most recent
        // call.
        return logs.get(logs.size() - 1).msg;
    }

    static InputConfiguration config(String id, String text, InputConfiguration... fields) {
        InputConfiguration c = new InputConfiguration();
        // The selection of -1, -1 means the editing state carries no selection.
        c.autofill = new autofill.AutofillSpec(id, new EditingState(text, -1, -1));
        // Zero child configs are stored as null rather than as an empty array.
        c.fields = fields.length > 0 ? fields : null;
        return c;
    }

    @Test
    public void settingsJson() throws JSONException {
        var parser = new MultiAdapter((clock.Clock) () -> 5000L, 3);
        var v3 = parser.parseSettingsJson(new JSONObject("{settings_version:3,cache_duration:60}"));
        // The clock reads 5000 ms, so a cache_duration of 60 seconds expires at 5000 + 60,000 =
        // 65,000.
        assertEquals("3 60 65000", v3.settingsVersion + " " + v3.cacheDuration + " " + v3.expiresAtMillis);
        var other = parser.parseSettingsJson(new JSONObject("{settings_version:2,cache_duration:60}"));
        // A settings version other than 3 is not trusted: the duration falls back to 3600 seconds,
        // expiring at 5000 + 3,600,000, and the version is logged.
        assertEquals("3600 3605000", other.cacheDuration + " " + other.expiresAtMillis);
        assertTrue(lastLog("FirebaseCrashlytics").contains("version 2"));
        // A missing settings_version surfaces as JSONException instead of a default.
        assertThrows(JSONException.class, () -> parser.parseSettingsJson(new JSONObject("{}")));
    }

    @Test
    public void textInput() {
        var plugin = new io.flutter.plugin.editing.k_2(new View(app));
        var input = new MultiAdapter(plugin, 3);
        var single = config("one", "x");
        var parent = config("p", "", config("c1", "hi"), new InputConfiguration());
        input.setAutofillConfig(1, single);
        // A single config is stored under the hash code of its autofill id.
        assertSame(single, plugin.g.get("one".hashCode()));
        Autofill.reported.clear();
        input.setAutofillConfig(2, parent);
        // For a parent config only children with autofill data are kept, so the bare second child
        // is skipped and the map holds just c1.
        assertTrue(plugin.g.size() == 1 && plugin.g.get("c1".hashCode()) == parent.fields[0]);
        // The child's text "hi" is reported to the autofill manager under the child's id.
        assertEquals(List.of("c1".hashCode() + "=hi"), Autofill.reported);

        // Read column-major, the matrix scales x by 2 and y by 3 and translates by (5.5, 6.5). A
        // 10 by 4 box maps to corners (5.5, 6.5) and (25.5, 18.5), and these are widened outward
        // to Rect(5, 6, 26, 19).
        input.updateTransformBounds(10, 4, new double[] {2, 0, 0, 0, 0, 3, 0, 0, 0, 0, 1, 0, 5.5, 6.5, 0, 1});
        assertEquals(new Rect(5, 6, 26, 19), plugin.m);

        Imm.restarts = 0;
        // pending restart; same composing text elsewhere; other text; region gone; no previous region
        for (var s : new EditingState[] {new EditingState("hello", 0, 3), new EditingState("xhel", 1, 4),
                new EditingState("help", 1, 4), new EditingState("help", -1, -1), new EditingState("x", 0, 1)})
            input.updateEditingValue(s);
        // Three of the five updates restart input, as counted by the shadow.
        assertEquals(3, Imm.restarts);
        // The editable ends up holding the text of the last state.
        assertEquals("x", plugin.h.toString());
    }

    @Test
    public void logLatchesAndContentInfo() {
        // The string "x" cannot fill %d, so the format is kept unchanged and the arguments are
        // appended in brackets.
        assertEquals("t : %d items [x]", MultiAdapter.formatLogMessage("t", "%d items", "x"));
        new MultiAdapter("Foo").logInfo("%d items", 3);
        // The logged line is prefixed with the process UID and PID before the tag and message.
        assertTrue(lastLog("PlayCore").matches("UID: \\[\\d+]  PID: \\[\\d+] Foo : 3 items"));

        MultiAdapter[] latches = {new MultiAdapter(5), new MultiAdapter(5), new MultiAdapter(5)};
        latches[0].onSuccess("r");
        latches[1].onError(new Exception());
        latches[2].onComplete();
        // Any one of the three callbacks alone brings its latch to zero.
        for (var l : latches) assertEquals(0, ((CountDownLatch) l.target).getCount());

        var info = new ContentInfo.Builder(ClipData.newPlainText("l", "t"), 1).setFlags(1).build();
        var wrap = new MultiAdapter(info);
        assertSame(info.getClip(), wrap.getClipData());
        // The source 1 and flags 1 read back as "11", and toString wraps the platform
        // ContentInfo's own text.
        assertEquals("11ContentInfoCompat{" + info + "}", "" + wrap.getSource() + wrap.getFlags() + wrap);
    }

    @Test
    public void dismissView() {
        // swipe direction (3: the behavior refuses), layout direction (1 RTL), expected left
        for (int[] k : new int[][] {{0, 0, 40}, {1, 0, -40}, {0, 1, -40}, {3, 0, 0}}) {
            View view = new View(app) {
                public int getLayoutDirection() {
                    return k[1];
                }
            };
            // The view is 40 pixels wide, so a dismissed view slides by its full width.
            view.layout(0, 0, 40, 10);
            var behavior = new SwipeDismissBehavior() {
                public boolean r(View view) {
                    return k[0] < 3;
                }
            };
            // The case's first column goes into c; r() refuses when that value is 3.
            behavior.c = k[0];
            assertEquals(k[0] < 3, new MultiAdapter(behavior, 3).dismissView(view));
            // Direction 0 on a left-to-right view slides right to 40, while direction 1 or a
            // right-to-left layout slides left to -40. A dismissed view ends at alpha 0 and a
            // refused one stays at 0 with alpha 1.
            assertEquals(k[2] + " " + (k[0] < 3 ? 0 : 1f), view.getLeft() + " " + view.getAlpha());
        }
    }

    @Test
    public void menusAndPermissions() {
        var registry = new FragmentRegistry();
        registry.store.active.put("f1", spy(FragmentNode.class));
        var toolbar = new Toolbar();
        // a provider that does not handle, then one that does: the third (the same) must not be asked
        for (var r : List.of(new FragmentRegistry(), registry, registry)) toolbar.b0.u.add(new MenuProviderEntry(r));
        var menuView = new ActionMenuView();
        var callback = new MultiAdapter(menuView, 3);
        menuView.R = new toolbar.ToolbarMenuListener(toolbar);
        // The item selection goes through the toolbar's providers and reaches the spied fragment,
        // recorded as "onOptionsItemSelectednull".
        assertTrue(callback.onMenuItemSelected(null, null));
        var menu = new MenuModel(app);
        menuView.M = spy(MenuCallback.class);
        callback.notifyMenuChanged(menu);
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        window.setCallback(spy(Window.Callback.class));
        var presenter = new MultiAdapter(new delegate.WindowDelegate(window), 3);
        // The window callback is asked with feature id 108 and the menu, and onMenuModeChange then
        // reports onPanelClosed with the same id.
        assertTrue(presenter.onMenuOpened(menu));
        presenter.onMenuModeChange(menu, true);

        registry.pendingPermissionRequests.add(new PermissionLaunch("f1", 7));
        registry.pendingPermissionRequests.add(new PermissionLaunch("gone", 8));
        // TreeMap fixes the key order a, b, so the permission names and the grant codes come out
        // in that order (true as 0, false as -1).
        var result = new TreeMap<>(Map.of("a", true, "b", false));
        // Three rounds drain two pending requests. The first goes to f1 with request code 7, the
        // second names an unregistered fragment and is only logged, and the third finds nothing
        // pending and logs that.
        for (int i = 0; i < 3; i++) new MultiAdapter(registry, 3).onRequestPermissionsResult(result);
        assertEquals(List.of("onOptionsItemSelectednull", "notifyMenuChanged[" + menu + "]", "onMenuOpened[108, " + menu + "]",
                "onPanelClosed[108, " + menu + "]", "deliverPermissionResult[7, [a, b], [0, -1]]"), calls);
        var logs = ShadowLog.getLogsForTag("FragmentManager");
        assertTrue(logs.get(0).msg.endsWith("unknown Fragment gone") && logs.get(1).msg.startsWith("No permissions"));
    }

    @Test
    public void factories() {
        // Role 0 lazily builds an EventStoreHelper from the context, which gives a database with
        // the transport_contexts and events tables.
        var db = ((EventStoreHelper) new MultiAdapter((lazy.LazyValue) () -> app, 0).get()).getWritableDatabase();
        db.execSQL("INSERT INTO transport_contexts VALUES (1, ?, 0, NULL)", new Object[] {"cct"});
        db.execSQL("INSERT INTO events VALUES (1, 1), (2, 1)");
        // Both events belong to context 1, so exactly one transport context comes back.
        List<?> contexts = (List<?>) new MultiTaskHandler(0).apply(db);
        assertTrue(contexts.size() == 1 && ((t4.j_2) contexts.get(0)).backendName.equals("cct"));
        var backend = new store.Backend();
        // Roles 11 and 5 wrap what their factories produce, so the same backend and context
        // objects come back.
        assertSame(backend, ((store.BackendClient) new MultiAdapter(new factory.CachingFactory(() -> backend), 11).get()).backend);
        assertSame(app, ((platform.ContextAdapter) new MultiAdapter(new factory.InstanceFactory(app), 5).get()).context);
        var source = new config.ConfigSource();
        source.values.put("a", 1);
        var snapshot = new MultiAdapter(source);
        source.values.put("b", 2);
        // The map is taken when the adapter is built, so "b", added afterwards, does not appear.
        assertEquals(Map.of("a", 1), snapshot.target);
    }

    @Test
    public void imageLoading() throws IOException {
        var assets = app.getAssets();
        var assetFactory = new MultiAdapter(assets, 22);
        var uriFactory = new MultiAdapter(app.getContentResolver(), 24);
        var factories = new MultiLoaderFactory();
        factories.factories.put(Arrays.asList(Uri.class, android.content.res.AssetFileDescriptor.class), uriFactory);
        // Role 22 builds an asset loader that delegates back to the same factory.
        assertSame(assetFactory, ((AssetResourceLoader) assetFactory.createLoader(factories)).delegate);
        var resLoader = (AssetResourceLoader) new MultiAdapter(app.getResources(), 23).createLoader(factories);
        // Role 23 builds a loader for resources that reaches content through the factory
        // registered for Uri to AssetFileDescriptor, which here is the role 24 adapter.
        assertSame(uriFactory, ((UriContentLoader) resLoader.delegate).fetchers);
        assertSame(uriFactory, ((UriContentLoader) uriFactory.createLoader(factories)).fetchers);
        var file = File.createTempFile("img", ".bin");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        var fetcher = uriFactory.buildUriFetcher(Uri.fromFile(file));
        // The role 24 fetcher opens a file Uri through the content resolver and returns its bytes
        // unchanged.
        assertArrayEquals(new byte[] {1, 2, 3}, ((InputStream) fetcher.open()).readAllBytes());
        String asset = "geoid_map/README.md";
        // The role 22 fetcher reads an asset with the same bytes as a direct AssetManager open.
        assertArrayEquals(assets.open(asset).readAllBytes(),
                ((InputStream) assetFactory.buildAssetFetcher(assets, asset).open()).readAllBytes());
    }

    @Test
    public void analyticsAndPlatform() {
        var sdk = new com.google.android.gms.internal.measurement.q1_2();
        var logger = new MultiAdapter(new connector.AnalyticsConnectorImpl(sdk), 3);
        var params = new Bundle();
        params.putString("k", "v");
        EventFilter.blockedOrigins.add("clx");
        logger.logAppEvent(params);
        // EventFilter's lists are static, so each one is cleared after its call to keep it from
        // affecting the later calls and other tests.
        EventFilter.blockedOrigins.clear();
        EventFilter.blockedEvents.add("_ae");
        logger.logAppEvent(params);
        EventFilter.blockedEvents.clear();
        EventFilter.blockedParams = new collect.FixedList("k");
        logger.logAppEvent(params);
        logger.logAppEvent(new Bundle());
        EventFilter.blockedParams = new collect.FixedList();
        var op = sdk.queued.get(0);
        // Of the four logAppEvent calls exactly one is queued, with origin clx, event _ae and a _r
        // parameter of 1.
        assertEquals("1 clx _ae 1", sdk.queued.size() + " " + op.origin + " " + op.name + " " + op.params.getLong("_r"));

        new MultiAdapter(new io.flutter.plugin.platform.i(), 3).disposeView(4);
        // Disposing view 4 is logged with the view id at the end of the message.
        assertTrue(lastLog("PlatformViewsController2").endsWith("id: 4"));
        new MultiAdapter(spy(delivery.EventDelivery.class), 3).dispatchEvent(null);
        assertEquals(List.of("deliver[null]"), calls);
        // Role 29 yields a Handler on the main looper whose messages are marked asynchronous.
        var handler = (Handler) new MultiAdapter(29).target;
        var message = handler.obtainMessage();
        assertTrue(handler.sendMessage(message) && message.isAsynchronous() && handler.getLooper() == Looper.getMainLooper());
    }
}
