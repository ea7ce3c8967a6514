/*
 * Declares a store type whose only contract is close(), inherited from Closeable.
 */
package app.dispatch;

import java.io.Closeable;

public interface CloseableStore extends Closeable {
}
