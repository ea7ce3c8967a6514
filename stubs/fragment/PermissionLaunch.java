// Stands in for FragmentManager's LaunchedFragmentInfo: who asked, with which request code.
package fragment;

public class PermissionLaunch {
    public final String who;
    public final int requestCode;

    public PermissionLaunch(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
