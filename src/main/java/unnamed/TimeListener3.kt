/*
 * Single-method interface through which a Long timeout value is passed to implementers.
 */
package unnamed

interface TimeListener3 {
    fun setTimeout(timeout: Long)
}
