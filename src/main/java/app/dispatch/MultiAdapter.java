/*
 * A single adapter class whose int `type` picks one of many roles, and whose `target` holds the
 * object that role delegates to. Most methods simply cast `target` and forward a callback: latch
 * countdowns, menu and permission events, content info, loaders and analytics. The largest part
 * turns plain user data into `ValueMessage` protos. Each parse entry point creates a
 * `ParseAccumulator` with a data-source code and calls `parseFieldValue`, which recurses and
 * records field-mask paths and field transforms in that accumulator. Callers must pair each
 * constructor with the methods of its role; calling a method for another role fails when `target`
 * is cast.
 */
package app.dispatch;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.autofill.AutofillValue;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.protobuf.a2_2;
import com.google.protobuf.z1_2;

import accessibility.NodeInfo;
import accessibility.NodeProvider;
import accessibility.NodeProviderDelegate;

import analytics.EventReceiver;

import autofill.AutofillSpec;

import check.Assert;

import clock.Clock;

import collect.FixedList;

import config.ConfigSource;

import connector.AnalyticsConnectorImpl;

import core.ParsedData;

import delegate.WindowDelegate;

import delivery.EventDelivery;

import event.Event;

import events.EventFilter;

import factory.CachingFactory;
import factory.InstanceFactory;
import factory.ObjectFactory;

import firestore.ArrayRemoveSentinel;
import firestore.ArrayUnionSentinel;
import firestore.BinaryData;
import firestore.DeleteSentinel;
import firestore.DocumentRef;
import firestore.FieldSentinel;
import firestore.GeoLocation;
import firestore.IncrementSentinel;
import firestore.ServerTimestampSentinel;
import firestore.SettingsV3Transform;
import firestore.UserFieldPath;
import firestore.VectorData;

import fragment.FragmentNode;
import fragment.FragmentRegistry;
import fragment.MenuProviderEntry;
import fragment.PermissionLaunch;

import geo.LatLngMessage;

import inject.InstanceSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import lazy.LazyValue;

import loader.AssetFetcherBuilder;
import loader.AssetResourceLoader;
import loader.LoaderFactory;
import loader.ModelSourceLoader;
import loader.MultiLoaderFactory;
import loader.UriContentLoader;
import loader.UriFetcherBuilder;

import mapper.ErrorPath;
import mapper.PlainMapper;

import menu.MenuCallback;
import menu.MenuModel;
import menu.PresenterCallback;

import model.DatabaseIdentity;
import model.ModelPath;
import model.ObjectData;
import model.ValueTypes;

import mutation.ArrayRemoveTransform;
import mutation.ArrayUnionTransform;
import mutation.FieldMaskSet;
import mutation.FieldTransformEntry;
import mutation.IncrementTransform;
import mutation.ServerTimestampTransform;

import org.json.JSONException;
import org.json.JSONObject;

import parse.ParseAccumulator;

import platform.ContextAdapter;

import proto.ArrayMessage;
import proto.ArrayMessageBuilder;
import proto.MapMessage;
import proto.MapMessageBuilder;
import app.field.ValueMessage;
import app.field.ValueMessageBuilder;

import reporting.DefaultSettingsTransform;
import reporting.ViewDisposer;

import result.ResultCallback;

import scope.ParseContext;

import settings.Settings;
import settings.SettingsJsonTransform;

import sink.EventSink;

import store.Backend;
import store.BackendClient;

import tasks.CanceledListener;
import tasks.FailureListener;
import tasks.SuccessListener;

import textinput.EditingState;
import textinput.InputConfiguration;

import time.TimePoint;

import toolbar.ToolbarMenuListener;

import viewcompat.ContentInfoSource;

import widget.MenuItemClickListener;

public class MultiAdapter implements InstanceSource, SuccessListener, FailureListener, CanceledListener, EventSink,
        ResultCallback, NodeProviderDelegate, PresenterCallback, ObjectFactory, ViewDisposer, EventReceiver,
        ContentInfoSource, MenuCallback, LoaderFactory, AssetFetcherBuilder, UriFetcherBuilder {
    // Role selector; decides the behaviour of get(), createLoader() and toString()
    public final int type;
    /**
     * Delegate whose class depends on the role. Examples are a `CountDownLatch`, a `ContentInfo`,
     * a `DatabaseIdentity` for parsing, a `Clock` for settings, or the log prefix `String`. It is
     * public and not final, so it can also be assigned after construction.
     */
    public Object target;

    /**
     * Leaves `target` null and ignores `flag`, so `target` must be assigned before any method that
     * casts it is called.
     */
    public MultiAdapter(int type, boolean flag) {
        this.type = type;
    }

    /**
     * Copies the whole seconds unchanged; the nanos lose their last three digits through integer
     * division. Example: 123456789 nanos becomes 123456789 / 1000 = 123456, then times 1000 gives
     * 123456000.
     */
    public static ValueMessage toTimestampValue(TimePoint timestamp) {
        // truncate the nanoseconds to whole microseconds
        int truncatedNanos = timestamp.nanos / 1000 * 1000;
        ValueMessageBuilder builder = ValueMessage.newBuilder();
        z1_2 timestampBuilder = a2_2.y();
        timestampBuilder.f(timestamp.seconds);
        timestampBuilder.d();
        a2_2.u((a2_2) timestampBuilder.t, truncatedNanos);
        builder.setTimestampValue(timestampBuilder);
        return (ValueMessage) builder.b();
    }

    /**
     * Formats only when arguments are given, so a format with a stray % and no arguments is
     * returned literally. On a bad format the error is logged and the raw arguments are appended
     * instead. Example: tag "T", format "x=%d" and argument "a" throw, giving "T : x=%d [a]".
     */
    public static String formatLogMessage(String tag, String format, Object... args) {
        if (args.length > 0) {
            try {
                format = String.format(Locale.US, format, args);
            } catch (IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format ".concat(format), e);
                format = format + " [" + TextUtils.join(", ", args) + "]";
            }
        }
        return tag + " : " + format;
    }

    /**
     * Uses data source 5 when parsing an array argument and 4 otherwise. Afterwards it
     * hard-asserts that a value came back and that no field transform was recorded.
     * `parseFieldValue` uses it for the increment operand.
     */
    public ValueMessage parseValueNoTransforms(Object input, boolean arrayArgument) {
        ParseAccumulator accumulator = new ParseAccumulator(arrayArgument ? 5 : 4, 8);
        ValueMessage parsed = parseUserInput(input, accumulator.rootContext());
        Assert.hardAssert("Parsed data should not be null.", parsed != null);
        Assert.hardAssert("Field transforms should have been disallowed.", accumulator.fieldTransforms.isEmpty());
        return parsed;
    }

    /**
     * Uses data source 1. It keeps every recorded transform and passes null as the mask, unlike
     * `parseMergeData` and `parseUpdateData`, which build one.
     */
    public ParsedData parseSetData(Object input) {
        ParseAccumulator accumulator = new ParseAccumulator(1, 8);
        ObjectData data = parseTopLevelData(input, accumulator.rootContext());
        return new ParsedData(data, null, Collections.unmodifiableList(accumulator.fieldTransforms));
    }

    /**
     * `getInt` throws `JSONException` when "settings_version" is missing or not a number. Only
     * version 3 gets the V3 transform; any other version is logged and falls back to the default
     * transform. `target` must be the `Clock` handed to the chosen transform.
     */
    public Settings parseSettingsJson(JSONObject json) throws JSONException {
        SettingsJsonTransform transform;
        int version = json.getInt("settings_version");
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            transform = new DefaultSettingsTransform(8);
        } else {
            transform = new SettingsV3Transform(8);
        }
        return transform.parse((Clock) this.target, json);
    }

    /**
     * Uses data source 3. Keys are dotted paths, so "a.b" addresses field b inside a. Each entry
     * is parsed in a child context at that path, and paths collect in the accumulator's mask.
     */
    public ParsedData parseUpdateData(Map map) {
        ParseAccumulator accumulator = new ParseAccumulator(3, 8);
        ParseContext context = accumulator.rootContext();
        ObjectData data = new ObjectData();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            ModelPath path = UserFieldPath.fromDotted((String) entry.getKey()).internalPath;
            Object value = entry.getValue();
            if (value instanceof DeleteSentinel) {
                // A delete is recorded only as a mask path: the path is in the mask but has no
                // value in the data.
                context.addToFieldMask(path);
            } else {
                ValueMessage parsed = parseUserInput(value, context.childContext(path));
                // Null comes back for transform sentinels such as a server timestamp. Their effect
                // is held in `fieldTransforms`, so the field is left out of the data.
                if (parsed != null) {
                    context.addToFieldMask(path);
                    data.set(parsed, path);
                }
            }
        }
        // The mask is built from the accumulator's `HashSet`, so a path added both here and inside
        // `parseFieldValue` appears only once.
        FieldMaskSet mask = new FieldMaskSet(accumulator.fieldMask);
        return new ParsedData(data, mask, Collections.unmodifiableList(accumulator.fieldTransforms));
    }

    public boolean handleCommand(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    /**
     * Replaces the current text-input client. It stores the configuration, builds a client record
     * with the client id, and builds a new editing-state holder from the autofill edit state, or
     * from null when there is no autofill. With autofill, a `SparseArray` maps each field's
     * uniqueId hash to its configuration. A configuration without fields maps only its own id.
     */
    public void setAutofillConfig(int clientId, InputConfiguration configuration) {
        io.flutter.plugin.editing.k_2 plugin = (io.flutter.plugin.editing.k_2) this.target;
        View view = plugin.a;
        plugin.c();
        plugin.f = configuration;
        plugin.e = new io.flutter.plugin.editing.j_2(2, clientId);
        plugin.h.e(plugin);
        AutofillSpec autofill = configuration.autofill;
        plugin.h = new io.flutter.plugin.editing.f_2(autofill != null ? autofill.editState : null, view);
        if (autofill == null) {
            plugin.g = null;
        } else {
            InputConfiguration[] fields = configuration.fields;
            SparseArray configurations = plugin.g = new SparseArray<>();
            if (fields == null) {
                configurations.put(autofill.uniqueId.hashCode(), configuration);
            } else {
                for (InputConfiguration field : fields) {
                    AutofillSpec fieldAutofill = field.autofill;
                    if (fieldAutofill != null) {
                        String uniqueId = fieldAutofill.uniqueId;
                        plugin.g.put(uniqueId.hashCode(), field);
                        // Each field of a multi-field configuration also reports its current text
                        // through `notifyValueChanged`, keyed by the same hash used in the
                        // `SparseArray`.
                        plugin.c.notifyValueChanged(view, uniqueId.hashCode(), AutofillValue.forText(fieldAutofill.editState.text));
                    }
                }
            }
        }
        // Sets the flag that `updateEditingValue` checks; while it is true, the next update calls
        // `restartInput` on the view and then clears it.
        plugin.i = true;
        if (plugin.e.a == 3) {
            plugin.p = false;
        }
        // Clears the `Rect` that `updateTransformBounds` computes, so it is stale until the next
        // bounds update.
        plugin.m = null;
        plugin.h.a(plugin);
    }

    /**
     * Reads `matrix` as a 16-entry 4x4 matrix in column-major order: entries 12 and 13 are the x
     * and y translation and 15 is w. `bounds` starts at the projected origin; dividing by w means
     * a translation of 30 with w 2 gives 15. It is read as left, right, top, bottom when the
     * `Rect` is built. The other three corners of the width-by-height box are then passed to the
     * tracker.
     */
    public void updateTransformBounds(double width, double height, double[] matrix) {
        io.flutter.plugin.editing.k_2 plugin = (io.flutter.plugin.editing.k_2) this.target;
        double[] bounds = new double[4];
        // True only when both perspective entries are zero and w is one.
        boolean affine = matrix[3] == 0.0d && matrix[7] == 0.0d && matrix[15] == 1.0d;
        double translateX = matrix[12];
        double scaleW = matrix[15];
        bounds[0] = bounds[1] = translateX / scaleW;
        bounds[2] = bounds[3] = matrix[13] / scaleW;
        ParseContext tracker = new ParseContext(2, matrix, bounds, affine);
        tracker.inspectPoint(width, 0.0d);
        tracker.inspectPoint(width, height);
        tracker.inspectPoint(0.0d, height);
        double scale = plugin.a.getContext().getResources().getDisplayMetrics().density;
        // Scales by display density. Left and top truncate with an int cast while right and bottom
        // round up, so for positive values the pixel rectangle covers the logical one. Example:
        // bounds 10.3 to 20.2 at density 2 give 20 and ceil(40.4) = 41.
        plugin.m = new Rect((int) (bounds[0] * scale), (int) (bounds[2] * scale), (int) Math.ceil(bounds[1] * scale), (int) Math.ceil(bounds[3] * scale));
    }

    /**
     * When no restart is pending, it compares the previous and new composing regions. A restart is
     * requested only if the previous state had a non-empty composing range and the new composing
     * text differs in length or in any character. Example: previous "ab" at 3..5 and new "ac" at
     * 0..2 have equal length but differ at index 1, so a restart is requested. New "ab" at 7..9
     * needs none. The state is then stored and forwarded before any restart.
     */
    public void updateEditingValue(EditingState state) {
        io.flutter.plugin.editing.k_2 plugin = (io.flutter.plugin.editing.k_2) this.target;
        View view = plugin.a;
        if (!plugin.i) {
            EditingState previous = plugin.o;
            if (previous != null) {
                int previousStart = previous.composingStart;
                if (previousStart >= 0) {
                    int previousEnd = previous.composingEnd;
                    if (previousEnd > previousStart) {
                        int length = previousEnd - previousStart;
                        int end = state.composingEnd;
                        int start = state.composingStart;
                        boolean restart = true;
                        if (length == end - start) {
                            int index = 0;
                            while (true) {
                                if (index >= length) {
                                    restart = false;
                                    break;
                                } else if (previous.text.charAt(index + previousStart) != state.text.charAt(index + start)) {
                                    break;
                                } else {
                                    index++;
                                }
                            }
                        }
                        plugin.i = restart;
                    }
                }
            }
        }
        plugin.o = state;
        plugin.h.f(state);
        if (plugin.i) {
            plugin.b.restartInput(view);
            plugin.i = false;
        }
    }

    /**
     * The message is only built when Log.INFO is loggable.
     */
    public void logInfo(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            // `target` here is the UID and PID prefix built by the String constructor, which
            // becomes the tag part of the message.
            Log.i("PlayCore", formatLogMessage((String) this.target, format, args));
        }
    }

    @Override
    public void dispatchEvent(Event event) {
        ((EventDelivery) this.target).deliver(event);
    }

    /**
     * The `ContentInfo` accessors pass straight through to the wrapped platform object. The
     * `ContentInfo` constructor rejects null, so an adapter built that way has a non-null target.
     */
    @Override
    public ClipData getClipData() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    /**
     * Returns false and leaves the view untouched when the behaviour's check on the view fails.
     * Otherwise it slides the view aside and makes it fully transparent.
     */
    @Override
    public boolean dismissView(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        if (!behavior.r(view)) {
            return false;
        }
        // Example: a 300 px view with direction 0 moves by -300 in RTL and +300 in LTR. Direction
        // 1 is the reverse, and any other direction value moves it by +300.
        boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int direction = behavior.c;
        // move the view one width aside, the side following the swipe and layout direction
        view.offsetLeftAndRight(direction == 0 && rtl || direction == 1 && !rtl ? -view.getWidth() : view.getWidth());
        view.setAlpha(0.0f);
        return true;
    }

    /**
     * Asks each menu provider in order and returns true at the first that handles the selection.
     * It returns false when no listener is set or no provider handles it. Because the list is a
     * `CopyOnWriteArrayList`, providers added or removed during the loop do not affect this
     * iteration.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        MenuItemClickListener listener = ((ActionMenuView) this.target).R;
        if (listener != null) {
            for (MenuProviderEntry provider : (CopyOnWriteArrayList<MenuProviderEntry>) ((ToolbarMenuListener) listener).toolbar.b0.u) {
                if (provider.registry.handleMenuSelection()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onMenuModeChange(MenuModel menu, boolean allMenusClosing) {
        ((WindowDelegate) this.target).closeActionMenu(menu);
    }

    /**
     * Builds the permissions and grantResults arrays from the keys and values of the same map.
     * Example: {CAMERA=true} gives ["CAMERA"] and [PERMISSION_GRANTED].
     */
    @Override
    public void onRequestPermissionsResult(Object result) {
        Map map = (Map) result;
        FragmentRegistry registry = (FragmentRegistry) this.target;
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList grants = new ArrayList<>(map.values());
        int[] grantResults = new int[grants.size()];
        for (int i = 0; i < grants.size(); i++) {
            grantResults[i] = ((Boolean) grants.get(i)).booleanValue() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // Pending requests are matched oldest first, so this result goes to the earliest launch
        // still queued. When none is queued, the result is logged and dropped.
        PermissionLaunch launch = registry.pendingPermissionRequests.pollFirst();
        if (launch == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String who = launch.who;
        int requestCode = launch.requestCode;
        FragmentNode fragment = registry.store.findFragmentByWho(who);
        // The fragment may have left the store since the request; in that case the result is only
        // logged.
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
        } else {
            fragment.deliverPermissionResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * `onComplete`, `onSuccess` and `onError` all count down the same latch. With the count of 1
     * set by the int constructor, whichever comes first releases the waiters.
     */
    @Override
    public void onComplete() {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Role 0 builds the event store helper from a lazily supplied `Context`. Role 11 wraps the
     * cached backend in a client. Every other type reads the `Context` held by an
     * `InstanceFactory`. Each call returns a new object.
     */
    @Override
    public Object get() {
        switch (this.type) {
            case 0: {
                Context context = (Context) ((LazyValue) this.target).get();
                return new EventStoreHelper(EventStoreHelper.schemaVersion, context, "com.google.android.datatransport.events");
            }
            case 11: {
                Backend backend = (Backend) ((CachingFactory) this.target).get();
                return new BackendClient(backend);
            }
            default: {
                Context context = (Context) ((InstanceFactory) this.target).instance;
                return new ContextAdapter(context);
            }
        }
    }

    @Override
    public com.bumptech.glide.load.data.e_2 buildUriFetcher(Uri uri) {
        // `target` must be the `ContentResolver` used to open the Uri.
        return new com.bumptech.glide.load.data.n_2(1, uri, (ContentResolver) this.target);
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Forwards to the menu view's own callback only when one is set; otherwise nothing happens.
     */
    @Override
    public void notifyMenuChanged(MenuModel menu) {
        MenuCallback callback = ((ActionMenuView) this.target).M;
        if (callback != null) {
            callback.notifyMenuChanged(menu);
        }
    }

    @Override
    public com.bumptech.glide.load.data.e_2 buildAssetFetcher(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.k_2(assetManager, path, 1);
    }

    /**
     * Returns true even when the window has no callback to notify.
     */
    @Override
    public boolean onMenuOpened(MenuModel menu) {
        Window.Callback callback = ((WindowDelegate) this.target).window.getCallback();
        if (callback != null) {
            // 108 is the feature id of the support action bar
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    /**
     * Role 22 builds an asset loader that uses this adapter as its fetcher builder. Role 23 builds
     * one over `Resources` whose delegate comes from the factory's Uri-to-`AssetFileDescriptor`
     * loader. Any other role builds a Uri content loader that is given this adapter.
     */
    @Override
    public ModelSourceLoader createLoader(MultiLoaderFactory factory) {
        switch (this.type) {
            case 22:
                return new AssetResourceLoader((AssetManager) this.target, this, 0);
            case 23:
                return new AssetResourceLoader((Resources) this.target, factory.build(Uri.class, AssetFileDescriptor.class));
            default:
                return new UriContentLoader(this);
        }
    }

    /**
     * Checks the origin "clx", the event "_ae" and every blocked parameter name before touching
     * the bundle. A single blocked key in `params` drops the event.
     */
    @Override
    public void logAppEvent(Bundle params) {
        AnalyticsConnectorImpl connector = (AnalyticsConnectorImpl) this.target;
        // nothing is logged when the origin, the event or one of its parameters is blocked
        if (!EventFilter.blockedOrigins.contains("clx") && !EventFilter.blockedEvents.contains("_ae")) {
            FixedList blockedParams = EventFilter.blockedParams;
            int size = blockedParams.size;
            for (int i = 0; i < size; i++) {
                if (params.containsKey((String) blockedParams.get(i))) {
                    return;
                }
            }
            // The flag is written into the caller's own `Bundle`, so the caller sees the added key
            // after the call.
            params.putLong("_r", 1L);
            q1_2 sdk = connector.proxy.sdk;
            sdk.a(new j1_2(sdk, "clx", "_ae", params, true));
        }
    }

    @Override
    public void onError(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Rejects Java arrays first. Anything else is turned into plain maps, lists and scalars by
     * `PlainMapper` and parsed. A result whose value kind is not 11 is rejected with the input's
     * class name; a top-level `String` or `List` fails this way.
     */
    public ObjectData parseTopLevelData(Object input, ParseContext context) {
        if (input.getClass().isArray()) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was an array");
        }
        ValueMessage parsed = parseFieldValue(PlainMapper.toPlain(input, ErrorPath.root), context);
        if (parsed.getValueKind() != 11) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: "
                    .concat(input.getClass().getName()));
        }
        return new ObjectData(parsed);
    }

    /**
     * Does the same conversion as `parseTopLevelData` without its array and kind checks, so any
     * supported value may come back. It returns null when the input is a transform sentinel.
     */
    public ValueMessage parseUserInput(Object input, ParseContext context) {
        return parseFieldValue(PlainMapper.toPlain(input, ErrorPath.root), context);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 17:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    public NodeInfo getViewById(int virtualViewId) {
        return null;
    }

    public void disposeView(int viewId) {
        if (((io.flutter.plugin.platform.i) this.target).y.get(viewId) != null) {
            throw new ClassCastException();
        }
        Log.e("PlatformViewsController2", "Disposing unknown platform view with id: " + viewId);
    }

    public NodeInfo getPlatformView(int virtualViewId) {
        return null;
    }

    /**
     * Parses arrayUnion and arrayRemove elements with data source 4. Each element gets a context
     * with no path that is marked as an array element. A sentinel element therefore always throws,
     * and a nested list throws "Nested arrays are not supported".
     */
    public ArrayList parseArray(List list) {
        ParseAccumulator accumulator = new ParseAccumulator(4, 8);
        ArrayList parsed = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            Object element = list.get(i);
            ParseContext root = accumulator.rootContext();
            parsed.add(parseUserInput(element, new ParseContext((ParseAccumulator) root.accumulator, null, true)));
        }
        return parsed;
    }

    /**
     * Recursively turns a plain value into a `ValueMessage` and records side effects in the
     * context's accumulator. Leaf paths enter the field mask; sentinels become field transforms
     * and return null. Branches go: maps, then sentinels, then all else. In the last branch the
     * mask entry is added before the type dispatch, so a path is masked even if its value then
     * fails as unsupported.
     */
    public ValueMessage parseFieldValue(Object input, ParseContext context) {
        ParseAccumulator accumulator = (ParseAccumulator) context.accumulator;
        ModelPath path = (ModelPath) context.path;
        if (input instanceof Map) {
            Map map = (Map) input;
            // A non-empty map adds no mask entry of its own, only its leaves do, so merging
            // {a:{b:1}} masks a.b but not a.
            if (!map.isEmpty()) {
                MapMessageBuilder fields = MapMessage.newBuilder();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (entry.getKey() instanceof String) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        // Under a null path, such as inside a list, children also get null paths.
                        // Nothing below that point enters the mask or can carry a transform.
                        ModelPath childPath = path == null ? null : path.append(key);
                        ParseContext childContext = new ParseContext(accumulator, childPath, false);
                        childContext.validatePathSegment(key);
                        ValueMessage parsed = parseFieldValue(value, childContext);
                        // Keys whose values are transform sentinels are left out of the built map.
                        if (parsed != null) {
                            fields.putFields(key, parsed);
                        }
                    } else {
                        throw context.createError(String.format("Non-String Map key (%s) is not allowed", entry.getKey()));
                    }
                }
                ValueMessageBuilder builder = ValueMessage.newBuilder();
                builder.setMapFields(fields);
                return (ValueMessage) builder.b();
            }
            // An empty map counts as a value, so its path is masked, e.g. {a:{}} masks a. A null
            // or empty path adds nothing.
            if (!(path == null || path.isEmpty())) {
                context.addToFieldMask(path);
            }
            ValueMessageBuilder builder = ValueMessage.newBuilder();
            builder.setMapValue(MapMessage.getDefaultInstance());
            return (ValueMessage) builder.b();
        } else if (input instanceof FieldSentinel) {
            FieldSentinel sentinel = (FieldSentinel) input;
            // Sentinels are rejected outside write parsing and under a null path, which covers
            // every list element.
            if (!context.isWrite()) {
                throw context.createError(sentinel.methodName().concat("() can only be used with set() and update()"));
            } else if (path != null) {
                if (sentinel instanceof DeleteSentinel) {
                    // A delete is accepted only with data source 2, the merge path, where it adds
                    // a mask entry with no value. Source 3 reaches this point only for nested
                    // deletes, because `parseUpdateData` handles top-level ones. Every other
                    // source is rejected.
                    int dataSource = accumulator.dataSource;
                    if (dataSource == 2) {
                        context.addToFieldMask(path);
                    } else if (dataSource == 3) {
                        Assert.hardAssert("FieldValue.delete() at the top level should have already been handled.", path.segments.size() > 0);
                        throw context.createError("FieldValue.delete() can only appear at the top level of your update data");
                    } else {
                        throw context.createError("FieldValue.delete() can only be used with update() and set() with SetOptions.merge()");
                    }
                } else if (sentinel instanceof ServerTimestampSentinel) {
                    context.addToFieldTransforms(path, ServerTimestampTransform.instance);
                } else if (sentinel instanceof ArrayUnionSentinel) {
                    ArrayList elements = parseArray(((ArrayUnionSentinel) sentinel).elements);
                    context.addToFieldTransforms(path, new ArrayUnionTransform(elements));
                } else if (sentinel instanceof ArrayRemoveSentinel) {
                    ArrayList elements = parseArray(((ArrayRemoveSentinel) sentinel).elements);
                    context.addToFieldTransforms(path, new ArrayRemoveTransform(elements));
                } else if (sentinel instanceof IncrementSentinel) {
                    ValueMessage operand = parseValueNoTransforms(((IncrementSentinel) sentinel).operand, false);
                    context.addToFieldTransforms(path, new IncrementTransform(operand));
                } else {
                    Assert.fail("Unknown FieldValue type: %s", sentinel.getClass().getName());
                    throw null;
                }
                // Transform sentinels yield null so the caller leaves the field out of the data;
                // the transform list carries them instead.
                return null;
            } else {
                throw context.createError(sentinel.methodName().concat("() is not currently supported inside arrays"));
            }
        } else {
            if (path != null) {
                context.addToFieldMask(path);
            }
            if (input instanceof List) {
                // A list is allowed unless it is itself an array element, except with data source
                // 5, the array-argument parse. Example: set data {a:[[1]]} accepts the outer list
                // and throws on the inner one.
                if (!context.arrayElement || accumulator.dataSource == 5) {
                    ArrayMessageBuilder values = ArrayMessage.newBuilder();
                    for (Object element : (List) input) {
                        ValueMessage parsed = parseFieldValue(element, new ParseContext(accumulator, null, true));
                        if (parsed == null) {
                            com.google.protobuf.b0_2 nullBuilder = ValueMessage.newBuilder();
                            nullBuilder.d();
                            ValueMessage.setNullValue((ValueMessage) nullBuilder.t);
                            parsed = (ValueMessage) nullBuilder.b();
                        }
                        values.d();
                        ArrayMessage.addValues((ArrayMessage) values.t, parsed);
                    }
                    ValueMessageBuilder builder = ValueMessage.newBuilder();
                    builder.setArrayValue(values);
                    return (ValueMessage) builder.b();
                }
                throw context.createError("Nested arrays are not supported");
            }
            // Every scalar input casts `target` here, so the parsing role needs a
            // `DatabaseIdentity` as its target.
            DatabaseIdentity databaseIdentity = (DatabaseIdentity) this.target;
            String databaseId = databaseIdentity.databaseId;
            String projectId = databaseIdentity.projectId;
            if (input == null) {
                com.google.protobuf.b0_2 builder = ValueMessage.newBuilder();
                builder.d();
                ValueMessage.setNullValue((ValueMessage) builder.t);
                return (ValueMessage) builder.b();
            } else if (input instanceof Integer) {
                ValueMessageBuilder builder = ValueMessage.newBuilder();
                builder.setIntegerValue(((Integer) input).intValue());
                return (ValueMessage) builder.b();
            } else if (input instanceof Long) {
                ValueMessageBuilder builder = ValueMessage.newBuilder();
                builder.setIntegerValue(((Long) input).longValue());
                return (ValueMessage) builder.b();
            } else if (input instanceof Float) {
                // A `Float` is widened to double, so 0.1f is stored as 0.10000000149011612.
                ValueMessageBuilder builder = ValueMessage.newBuilder();
                builder.setDoubleValue(((Float) input).doubleValue());
                return (ValueMessage) builder.b();
            } else if (input instanceof Double) {
                ValueMessageBuilder builder = ValueMessage.newBuilder();
                builder.setDoubleValue(((Double) input).doubleValue());
                return (ValueMessage) builder.b();
            } else if (input instanceof Boolean) {
                com.google.protobuf.b0_2 builder = ValueMessage.newBuilder();
                boolean booleanValue = ((Boolean) input).booleanValue();
                builder.d();
                ValueMessage.setBooleanValue((ValueMessage) builder.t, booleanValue);
                return (ValueMessage) builder.b();
            } else if (input instanceof String) {
                ValueMessageBuilder builder = ValueMessage.newBuilder();
                builder.setStringValue((String) input);
                return (ValueMessage) builder.b();
            } else if (input instanceof Date) {
                // A `Date` goes through `TimePoint`, so it gets the same microsecond truncation as
                // a `TimePoint` input.
                return toTimestampValue(new TimePoint((Date) input));
            } else {
                if (input instanceof TimePoint) {
                    return toTimestampValue((TimePoint) input);
                }
                if (input instanceof GeoLocation) {
                    GeoLocation location = (GeoLocation) input;
                    com.google.protobuf.b0_2 builder = ValueMessage.newBuilder();
                    com.google.protobuf.b0_2 latLngBuilder = LatLngMessage.newBuilder();
                    double latitude = location.latitude;
                    latLngBuilder.d();
                    LatLngMessage.setLatitude((LatLngMessage) latLngBuilder.t, latitude);
                    double longitude = location.longitude;
                    latLngBuilder.d();
                    LatLngMessage.setLongitude((LatLngMessage) latLngBuilder.t, longitude);
                    builder.d();
                    ValueMessage.setGeoPointValue((ValueMessage) builder.t, (LatLngMessage) latLngBuilder.b());
                    return (ValueMessage) builder.b();
                } else if (input instanceof BinaryData) {
                    com.google.protobuf.b0_2 builder = ValueMessage.newBuilder();
                    com.google.protobuf.l_2 bytes = ((BinaryData) input).bytes;
                    builder.d();
                    ValueMessage.setBytesValue((ValueMessage) builder.t, bytes);
                    return (ValueMessage) builder.b();
                } else if (input instanceof DocumentRef) {
                    DocumentRef reference = (DocumentRef) input;
                    FirebaseFirestore firestore = reference.firestore;
                    // A reference without a Firestore instance skips the check. Otherwise its
                    // project and database must equal this one's.
                    if (firestore != null) {
                        DatabaseIdentity otherIdentity = firestore.c;
                        if (!otherIdentity.equals(databaseIdentity)) {
                            throw context.createError("Document reference is for database " + otherIdentity.projectId + "/" + otherIdentity.databaseId + " but should be for database " + projectId + "/" + databaseId);
                        }
                    }
                    com.google.protobuf.b0_2 builder = ValueMessage.newBuilder();
                    // Example: project "p", database "d1" and path "users/u1" give
                    // "projects/p/databases/d1/documents/users/u1".
                    String resourceName = "projects/" + projectId + "/databases/" + databaseId + "/documents/" + reference.getPath();
                    builder.d();
                    ValueMessage.setReferenceValue(resourceName, (ValueMessage) builder.t);
                    return (ValueMessage) builder.b();
                } else if (input instanceof VectorData) {
                    VectorData vector = (VectorData) input;
                    MapMessageBuilder fields = MapMessage.newBuilder();
                    // A vector becomes a map holding a type marker under `__type__` and its
                    // numbers as an array under "value". That array is parsed in the vector's own
                    // context, so the vector's path is masked.
                    fields.putFields("__type__", ValueTypes.vectorTypeName);
                    double[] values = vector.values;
                    ArrayList list = new ArrayList<>(values.length);
                    for (double value : values) {
                        list.add(Double.valueOf(value));
                    }
                    fields.putFields("value", parseFieldValue(list, context));
                    ValueMessageBuilder builder = ValueMessage.newBuilder();
                    builder.setMapFields(fields);
                    return (ValueMessage) builder.b();
                } else if (input.getClass().isArray()) {
                    throw context.createError("Arrays are not supported; use a List instead");
                } else {
                    throw context.createError("Unsupported type: ".concat(input.getClass().getName()));
                }
            }
        }
    }

    /**
     * Uses data source 2. With no explicit mask, the mask is every leaf path collected while
     * parsing. With one, each mask path must be a prefix of some written path or transform path,
     * else `IllegalArgumentException`. Example: mask {x} with data {a:1} throws naming x. Only
     * transforms under a mask path are kept, and the data itself is not filtered here.
     */
    public ParsedData parseMergeData(Object input, FieldMaskSet mask) {
        ParseAccumulator accumulator = new ParseAccumulator(2, 8);
        HashSet<ModelPath> fieldMask = accumulator.fieldMask;
        ArrayList<FieldTransformEntry> fieldTransforms = accumulator.fieldTransforms;
        ObjectData data = parseTopLevelData(input, accumulator.rootContext());
        if (mask != null) {
            Set<ModelPath> maskPaths = mask.paths;
            // every path of the mask must be covered by written data or by a transform
            nextPath:
            for (ModelPath path : maskPaths) {
                for (ModelPath written : fieldMask) {
                    if (path.isPrefixOf(written)) {
                        // The labelled continue moves on to the next mask path as soon as one
                        // match is found, so the throw is reached only when nothing matched.
                        continue nextPath;
                    }
                }
                for (FieldTransformEntry transform : fieldTransforms) {
                    if (path.isPrefixOf(transform.fieldPath)) {
                        continue nextPath;
                    }
                }
                throw new IllegalArgumentException("Field '" + path.canonicalString() + "' is specified in your field mask but not in your input data.");
            }
            ArrayList filtered = new ArrayList<>();
            for (FieldTransformEntry transform : fieldTransforms) {
                ModelPath transformPath = transform.fieldPath;
                for (ModelPath path : maskPaths) {
                    if (path.isPrefixOf(transformPath)) {
                        filtered.add(transform);
                        // Stops at the first matching mask path, so each transform is added at
                        // most once.
                        break;
                    }
                }
            }
            return new ParsedData(data, mask, Collections.unmodifiableList(filtered));
        }
        return new ParsedData(data, new FieldMaskSet(fieldMask), Collections.unmodifiableList(fieldTransforms));
    }

    /**
     * Type 20 gets a node provider bound to this adapter. Type 29 gets an asynchronous `Handler`
     * on the main looper. Every other type gets a `CountDownLatch` of count 1 for the success,
     * failure and completion callbacks.
     */
    public MultiAdapter(int type) {
        this.type = type;
        switch (type) {
            case 20:
                this.target = new NodeProvider(this);
                return;
            case 29:
                this.target = Handler.createAsync(Looper.getMainLooper());
                return;
            default:
                this.target = new CountDownLatch(1);
                return;
        }
    }

    public MultiAdapter(ConfigSource source) {
        this.type = 4;
        // The source values are copied into a new `HashMap` before wrapping, so later changes to
        // the source map do not show through.
        this.target = Collections.unmodifiableMap(new HashMap<>(source.values));
    }

    public MultiAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public MultiAdapter(String tag) {
        this.type = 1;
        // Example: uid 10123, pid 4567 and tag "Split" give "UID: [10123]  PID: [4567] Split",
        // which `logInfo` uses as its tag.
        this.target = ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ").concat(tag);
    }

    public MultiAdapter(ContentInfo info) {
        this.type = 17;
        // A null info throws `NullPointerException` here, before `target` is set.
        Objects.requireNonNull(info);
        this.target = info;
    }
}
