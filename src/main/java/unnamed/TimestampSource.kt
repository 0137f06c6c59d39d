/*
 * A one-method contract that returns a timestamp as a Long; the unit and the clock are left to
 * implementations.
 */
package unnamed

interface TimestampSource {
    fun getTimestamp(): Long
}
