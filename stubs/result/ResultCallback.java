// Stands in for AndroidX's ActivityResultCallback.
package result;

public interface ResultCallback {
    void onRequestPermissionsResult(Object result);
}
