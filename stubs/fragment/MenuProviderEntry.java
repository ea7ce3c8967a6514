// Stands in for the MenuProvider a FragmentManager registers: registry is that manager.
package fragment;

public class MenuProviderEntry {
    public final FragmentRegistry registry;

    public MenuProviderEntry(FragmentRegistry registry) {
        this.registry = registry;
    }
}
