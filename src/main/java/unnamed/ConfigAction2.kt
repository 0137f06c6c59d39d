/*
 * Applies one of two configurations chosen by mode: 0 turns off pitch and rotate gestures on a map
 * gestures builder, and any other value makes navigation launch single-top.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings

class ConfigAction2(@JvmField val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (this.mode) {
            0 -> {
                val builder = p1 as GesturesSettings.Builder
                builder.setPitchEnabled(false)
                builder.setRotateEnabled(false)
            }
            else -> {
                val options = p1 as NavOptionsBuilder
                options.launchSingleTop = true
            }
        }
    }
}
