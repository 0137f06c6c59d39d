/*
 * A Callable of T that adds no members, usable as a distinct named type.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface ValueCallable<T> extends Callable<T> {
}
