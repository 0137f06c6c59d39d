/*
 * Holds a lock object, two mutable lists of pending items and callbacks, and an enabled flag.
 */
package unnamed

import java.util.ArrayList

public class PendingState {
  public val lock: Any = Any()

  public var pendingItems: ArrayList<Any> = ArrayList()

  public var pendingCallbacks: ArrayList<Any> = ArrayList()

  public var isEnabled: Boolean = true
}
