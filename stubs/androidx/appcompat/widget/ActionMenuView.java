// Stands in for AppCompat's ActionMenuView: R its item click listener, M the menu callback it hands on to.
package androidx.appcompat.widget;

import menu.MenuCallback;
import widget.MenuItemClickListener;

/**
 * Unlike AppCompat's ActionMenuView, which is a LinearLayoutCompat, this is a plain object holding
 * two fields.
 */
public class ActionMenuView {
    public MenuItemClickListener R;
    public MenuCallback M;
}
