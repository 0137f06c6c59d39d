package unnamed

import androidx.compose.runtime.CompositionLocal

/**
 * Gives access to the values of composition locals.
 */
public interface ComposeDensityScope {
  /**
   * Returns the current value of the given composition local in this scope.
   */
  public fun <T> consume(local: CompositionLocal<T>): T

  public companion object {
    /**
     * The empty map of locals.
     */
    public val Default: PersistentLocalMap = PersistentLocalMap.Empty
  }
}
