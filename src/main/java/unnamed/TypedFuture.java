/*
 * Interface extending Future with type V and declaring no methods of its own.
 */
package unnamed;

import java.util.concurrent.Future;

public interface TypedFuture<V> extends Future<V> {
}
