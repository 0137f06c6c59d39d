/*
 * An empty singleton object with no members and no state.
 */
package unnamed

object InstanceHolder2
