/*
 * Declares one method that returns bounds as an android.graphics.Rect.
 */
package unnamed

import android.graphics.Rect

interface WindowLayout {
    fun getBounds(): Rect
}
