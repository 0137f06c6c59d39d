/*
 * Exposes one Long timestamp, and implementations decide how it is obtained.
 */
package unnamed

interface TimestampProvider2 {
    val timestamp: Long
}
