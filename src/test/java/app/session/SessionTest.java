/*
 * Checks the value semantics of Dependency and SessionDetails, and how DependencyOwner.resolve
 * waits. Two Dependency values are equal only when both their mutex and their subscriber match.
 * resolve either suspends until every added node is registered, or returns the node-to-subscriber
 * map at once.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import e8.j_2;
import java.util.Map;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import org.junit.Test;

public class SessionTest {
    @Test
    public void valuesCompareByContents() {
        Mutex mutex = MutexKt.Mutex(false);
        Dependency one = new Dependency(mutex), two = new Dependency(mutex);
        assertEquals(one, two);
        assertEquals(one.hashCode(), two.hashCode());
        // An anonymous j_2 equals only itself, so the two become equal again only after both hold
        // the very same subscriber instance.
        two.subscriber = new j_2() {};
        assertNotEquals(one, two);
        one.subscriber = two.subscriber;
        assertEquals(one, two);
        assertEquals(one.hashCode(), two.hashCode());
        assertNotEquals(new Dependency(MutexKt.Mutex(false)), new Dependency(mutex));

        assertEquals(new SessionDetails("s"), new SessionDetails("s"));
        assertEquals(new SessionDetails("s").hashCode(), new SessionDetails("s").hashCode());
        assertNotEquals(new SessionDetails("s"), new SessionDetails("t"));
        assertThrows(NullPointerException.class, () -> new SessionDetails(null));
    }

    @Test
    public void resolveWaitsForEveryRegistration() {
        DependencyOwner owner = new DependencyOwner();
        DependencyNode x = new DependencyNode("x"), y = new DependencyNode("y");
        j_2 sx = new j_2() {}, sy = new j_2() {};
        owner.add(x);
        owner.add(y);
        owner.register(x, sx);
        Object[] got = new Object[1];
        gd.c_2 done = new gd.c_2(null) {
            public Object o(Object result) { return got[0] = result; }
        };
        // While y is unregistered, resolve returns the coroutine-suspended marker and keeps done.
        // Registering y then resumes done through o with the full map.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), owner.resolve(done));
        owner.register(y, sy);
        assertEquals(Map.of(x, sx, y, sy), got[0]);
        // Registering y again replaces its subscriber. With every node already present, resolve
        // now returns the map directly instead of suspending.
        owner.register(y, sx);
        assertEquals(Map.of(x, sx, y, sx), owner.resolve(done));
    }
}
