/*
 * Exercises b_2's lookup by key (c), fold (f), toString and equality, and h_2's l and n, using
 * record E as an element under key A, B or C. i.s acts as the identity for l and is what n leaves
 * once every key is removed. A later element with an existing key replaces the earlier one under
 * l.
 */
package ed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class CombinedContextTest {
    record E(g_2 getKey, String v) implements f_2 {
        public String toString() { return v; }
    }

    static final g_2 A = new g_2() {}, B = new g_2() {}, C = new g_2() {};

    @Test
    public void combinesElementsByKey() {
        E a1 = new E(A, "a1"), a2 = new E(A, "a2"), b = new E(B, "b");
        // both holds two elements under A with a2 outermost. c finds a2, while toString still
        // lists all three from the innermost element outward.
        b_2 both = new b_2(a2, new b_2(b, a1));
        assertSame(a2, both.c(A));
        assertSame(b, both.c(B));
        assertNull(both.c(C));
        assertEquals("[a1, b, a2]", both.toString());
        assertEquals("a1b", new b_2(b, a1).f("", (x, y) -> x + ((E) y).v));

        h_2 plus = a1.l(b).l(a2);
        assertEquals("[b, a2]", plus.toString());
        assertSame(plus, plus.l(i.s));
        assertSame(plus, i.s.l(plus));
        assertSame(plus, plus.n(C));
        assertSame(a2, plus.n(B));
        assertSame(i.s, plus.n(B).n(A));

        assertEquals(new b_2(a1, b), new b_2(b, a1));
        assertEquals(new b_2(a1, b).hashCode(), new b_2(b, a1).hashCode());
        assertNotEquals(new b_2(a2, b), new b_2(a1, b));
        assertNotEquals(new b_2(a1, b), new b_2(new E(C, "c"), new b_2(a1, b)));
    }
}
