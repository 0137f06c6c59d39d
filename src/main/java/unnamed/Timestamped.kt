/*
 * Marks types that carry a timestamp as a Long.
 */
package unnamed

interface Timestamped {
    val timestamp: Long
}
