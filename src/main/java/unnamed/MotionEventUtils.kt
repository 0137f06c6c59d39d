/*
 * Packs a pointer's raw screen X and Y floats, as bit patterns, into one Long, with X in the upper
 * half.
 */
package unnamed

import android.view.MotionEvent

object MotionEventUtils {
    @JvmStatic
    fun packRawXY(event: MotionEvent, index: Int): Long {
        val x = event.getRawX(index)
        val y = event.getRawY(index)
        val xBits = x.toRawBits().toLong()
        // The mask stops a negative Y bit pattern, which toLong sign-extends, from setting the
        // upper 32 bits that hold X.
        val yBits = y.toRawBits().toLong() and 0xffffffffL
        return (xBits shl 32) or yBits
    }
}
