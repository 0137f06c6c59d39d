/*
 * Single-method source of a UserActionsStatistic, which can be implemented with a lambda.
 */
package unnamed

public fun interface SnapshotSource {
  public abstract fun getSnapshot(): UserActionsStatistic
}
