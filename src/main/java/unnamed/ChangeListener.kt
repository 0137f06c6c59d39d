/*
 * Callback receiving a Long value and whether the state changed.
 */
package unnamed

interface ChangeListener {
    fun onStateChanged(value: Long, isStateChanged: Boolean)
}
