/*
 * Receives values of T one at a time through a suspending emit.
 */
package unnamed

public interface ValueCollector<in T> {
    public suspend fun emit(value: T)
}
