// Stands in for AndroidX's Fragment: its permission result and options item callbacks.
package fragment;

public interface FragmentNode {
    void deliverPermissionResult(int requestCode, String[] permissions, int[] grantResults);

    boolean onOptionsItemSelected();
}
