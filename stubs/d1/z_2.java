// Stands in for androidx's ComponentActivity: s is its lifecycle registry, which runs each observer once the activity is created.
package d1;

import android.app.Activity;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class z_2 extends Activity {
    public final Registry s = new Registry();

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        s.create();
    }

    public static final class Registry {
        private final List<Runnable> observers = new ArrayList<>();
        private boolean created;

        public void a(Object observer) {
            // Runs each observer once at creation; androidx sends every lifecycle event.
            observers.add((Runnable) observer);
            if (created) {
                ((Runnable) observer).run();
            }
        }

        void create() {
            created = true;
            observers.forEach(Runnable::run);
        }
    }
}
