/*
 * Holds its referent only weakly, so it may be garbage-collected; weakRef.get() then returns null.
 */
package unnamed

import java.lang.ref.WeakReference

class WeakHolder<T : Referent>(referent: T) {
    val weakRef = WeakReference<T>(referent)
}
