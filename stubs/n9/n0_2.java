// Stands in for Firestore's LoadBundleTask.ManagedListener: b is the plugin's progress listener, whose t is its event sink.
package n9;

public final class n0_2 {
    public final Listener b;

    public n0_2(Object events) {
        this.b = new Listener(events);
    }

    public static final class Listener {
        public final Object t;

        Listener(Object events) {
            this.t = events;
        }
    }
}
