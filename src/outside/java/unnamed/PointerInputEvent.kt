/*
 * Holds a pointer change list, exposed read-only without copying, and an optional MotionEvent.
 */
package unnamed

import android.view.MotionEvent

class PointerInputEvent(pointers: ArrayList<PointerInputChange3>,
                        var motionEvent: MotionEvent?) {
    val pointers: List<PointerInputChange3> = pointers
}
