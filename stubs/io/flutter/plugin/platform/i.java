// Stands in for Flutter's PlatformViewsController2: y holds the platform views by id.
package io.flutter.plugin.platform;

import android.util.SparseArray;

public class i {
    public final SparseArray y = new SparseArray<>();
}
