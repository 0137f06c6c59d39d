/*
 * Contract for anything that exposes one timestamp as a Long.
 */
package unnamed

interface TimestampProvider3 {
    val timestamp: Long
}
