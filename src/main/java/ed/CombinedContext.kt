/*
 * Represents an immutable chain in which each b_2 adds one element t on top of the context s,
 * ending in a non-b_2 context on the left. c looks up a key from the newest element leftward, n
 * removes an element by key and rebuilds only the nodes it must, and f folds from the leftmost end
 * to the newest element. toString and l both build on f, and equals compares chain length and then
 * each element by key lookup.
 */
package ed

import java.io.Serializable

/**
 * A context made of a [t] element added on top of the [s] context.
 */
class b_2(element: f_2, left: h_2) : h_2, Serializable {
    @JvmField
    val s: h_2 = left

    @JvmField
    val t: f_2 = element

    /**
     * Walks the chain in a loop instead of recursing, so long chains do not deepen the stack. The
     * newest match is returned first when two elements share a key.
     */
    override fun c(key: g_2): f_2? {
        var current = this
        while (true) {
            val found = current.t.c(key)
            if (found != null) {
                return found
            }
            val next = current.s
            if (next !is b_2) {
                return next.c(key)
            }
            current = next
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is b_2) {
            return false
        }
        // Both chains must hold the same number of elements
        var otherSize = 2
        var otherCursor: b_2 = other
        while (true) {
            otherCursor = otherCursor.s as? b_2 ?: break
            otherSize++
        }
        var thisSize = 2
        var thisCursor: b_2 = this
        while (true) {
            thisCursor = thisCursor.s as? b_2 ?: break
            thisSize++
        }
        if (otherSize != thisSize) {
            return false
        }
        // Every element of this chain must be found in the other one
        var current: b_2 = this
        while (true) {
            val element = current.t
            // Each element is found by key lookup, so the two chains may hold their elements in
            // different orders.
            if (other.c(element.key) != element) {
                return false
            }
            val next = current.s
            if (next !is b_2) {
                // The leftmost end is cast to f_2, so a non-element context there throws
                // ClassCastException.
                val last = next as f_2
                return other.c(last.key) == last
            }
            current = next
        }
    }

    override fun f(initial: Any?, operation: Function2<Any?, Any?, Any?>): Any? {
        // The left part is folded first, so operation sees elements from oldest to newest.
        return operation(s.f(initial, operation), t)
    }

    override fun hashCode(): Int {
        val leftHash = s.hashCode()
        // Adding the hashes does not depend on order, which matches the order-free comparison in
        // equals.
        return t.hashCode() + leftHash
    }

    override fun l(context: h_2): h_2 {
        if (context === i.s) {
            return this
        }
        // Any other context is folded over, with this chain as the starting value.
        return context.f(this, be.i(5)) as h_2
    }

    override fun n(key: g_2): h_2 {
        val element = t
        val found = element.c(key)
        val left = s
        if (found != null) {
            // Only the topmost match is dropped, and the left part is returned without searching
            // it.
            return left
        }
        val newLeft = left.n(key)
        // An unchanged left part returns this without allocating a new node.
        if (newLeft === left) {
            return this
        }
        if (newLeft === i.s) {
            return element
        }
        return b_2(element, newLeft)
    }

    override fun toString(): String {
        // Wraps the folded string of all elements in square brackets.
        return "[" + (f("", be.i(4)) as String) + "]"
    }
}
