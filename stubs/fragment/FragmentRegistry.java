// Stands in for AndroidX's FragmentManager: permission requests pending oldest first, its fragments by who, and options item dispatch until a fragment handles it.
package fragment;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;

public class FragmentRegistry {
    public final ArrayDeque<PermissionLaunch> pendingPermissionRequests = new ArrayDeque<>();
    public final Store store = new Store();

    /**
     * Unlike FragmentManager, this asks every active fragment, including hidden ones and ones
     * without a visible menu.
     */
    public boolean handleMenuSelection() {
        for (FragmentNode fragment : store.active.values()) {
            if (fragment.onOptionsItemSelected()) {
                return true;
            }
        }
        return false;
    }

    public static class Store {
        public final LinkedHashMap<String, FragmentNode> active = new LinkedHashMap<>();

        public FragmentNode findFragmentByWho(String who) {
            return active.get(who);
        }
    }
}
