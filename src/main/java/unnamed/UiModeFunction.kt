/*
 * Serves two functions chosen by kind. Kind 0 casts its argument to DrawerValue and returns true.
 * Any other kind reads the Resources configuration and returns whether its night-mode bits equal
 * UI_MODE_NIGHT_YES.
 */
package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.material3.DrawerValue

internal class UiModeFunction(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                val drawerValue = p1 as DrawerValue
                true
            }
            else -> {
                val resources = p1 as Resources
                val currentNightMode = resources.getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK
                currentNightMode == Configuration.UI_MODE_NIGHT_YES
            }
        }
    }
}
