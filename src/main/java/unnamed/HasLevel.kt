/*
 * Contract for types that expose a read-only integer level.
 */
package unnamed

interface HasLevel {
    val level: Int
}
