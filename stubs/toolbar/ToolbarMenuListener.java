// Stands in for Toolbar's item click listener on its ActionMenuView: toolbar is the Toolbar it serves.
package toolbar;

import androidx.appcompat.widget.Toolbar;

import widget.MenuItemClickListener;

public class ToolbarMenuListener implements MenuItemClickListener {
    public final Toolbar toolbar;

    public ToolbarMenuListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
