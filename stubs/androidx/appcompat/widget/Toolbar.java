// Stands in for AppCompat's Toolbar: b0 its menu host, whose u lists the menu providers in order.
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Unlike AppCompat's Toolbar, which is a ViewGroup, this is a plain object with no view behaviour.
 */
public class Toolbar {
    public final MenuHost b0 = new MenuHost();

    public static class MenuHost {
        public final CopyOnWriteArrayList u = new CopyOnWriteArrayList<>();
    }
}
