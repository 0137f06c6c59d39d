/*
 * Abstraction returning a timestamp as a Long from a single method.
 */
package unnamed

interface TimestampProvider {
    fun getTimestamp(): Long
}
