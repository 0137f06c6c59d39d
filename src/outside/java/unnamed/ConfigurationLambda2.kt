/*
 * One lambda class that does one of two unrelated jobs, chosen by variant; the receiver is cast
 * without any check against variant.
 */
package unnamed

import com.mapbox.maps.extension.compose.MapState
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

// Variant 0 configures the map gestures, any other variant configures a navigation argument
class ConfigurationLambda(val variant: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (variant) {
            0 -> {
                // A receiver that is not a MapState throws ClassCastException here, and the same
                // holds for NavArgumentBuilder in the other branch.
                val state = receiver as MapState
                // Replaces the whole gestures settings object with one built from
                // GesturesConfigLambda(0).
                state.gesturesSettings = GesturesSettings(GesturesConfigLambda(0))
            }
            else -> {
                val builder = receiver as NavArgumentBuilder
                builder.type = NavType.argumentType
                // Lets the navigation argument accept a null value.
                builder.argument.isNullable = true
            }
        }
    }
}
