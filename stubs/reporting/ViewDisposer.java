// Stands in for Flutter's PlatformViewsHandler dispose call.
package reporting;

public interface ViewDisposer {
    void disposeView(int viewId);
}
