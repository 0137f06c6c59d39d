/*
 * Holds the touch position, progress, swipe edge and frame time of a back gesture. It can be built
 * from the raw values, from a platform BackEvent, or from a BackNavigationEvent.
 */
package unnamed

import android.os.Build
import android.window.BackEvent
import androidx.annotation.RequiresApi

class BackEventCompat @JvmOverloads constructor(
    val touchX: Float,
    val touchY: Float,
    val progress: Float,
    val swipeEdge: Int,
    val frameTimeMillis: Long,
) {
    /**
     * Needs API 34; frameTimeMillis is read from the platform event only on API 36 or later and is
     * 0 below that.
     */
    @RequiresApi(34)
    constructor(
        backEvent: BackEvent
    ) : this(
        backEvent.touchX,
        backEvent.touchY,
        backEvent.progress,
        backEvent.swipeEdge,
        frameTimeMillis =
        if (Build.VERSION.SDK_INT >= 36) backEvent.frameTimeMillis
        else 0
    )

    /**
     * Copies all five values unchanged.
     */
    constructor(
        navigationEvent: BackNavigationEvent
    ) : this(
        navigationEvent.touchX,
        navigationEvent.touchY,
        navigationEvent.progress,
        navigationEvent.swipeEdge,
        navigationEvent.frameTimeMillis,
    )

    override fun toString(): String {
        return "BackEventCompat(" +
            "touchX=" +
            touchX +
            ", touchY=" +
            touchY +
            ", progress=" +
            progress +
            ", swipeEdge=" +
            swipeEdge +
            ", frameTimeMillis=" +
            frameTimeMillis +
            ')'
    }

    companion object
}
