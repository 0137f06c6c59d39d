/*
 * Defines a callback contract that receives one duration as a Long value.
 */
package unnamed

interface DurationListener {

    fun onDuration(duration: Long)
}
