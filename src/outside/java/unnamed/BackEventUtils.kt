/*
 * Reads an optional back progress from a Density; anything else reads as null, and a missing
 * progress reads as 0f.
 */
package unnamed

import androidx.compose.ui.unit.Density

object BackEventUtils {
    @JvmStatic
    fun getBackEventOrNull(density: Density): BackProgress? {
        val inputModeManager = density.data()

        return inputModeManager as? BackProgress
    }

    @JvmStatic
    fun getProgressOrZero(backEvent: BackProgress?): Float = backEvent?.progress ?: 0f
}
