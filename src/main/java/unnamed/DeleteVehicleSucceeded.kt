package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class DeleteVehicleSucceeded : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> =
        mapOf()

    override val name: String
        get() = "delete-vehicle-succeeded"

    companion object {
        // Calls a composable lambda directly with the given composer and a changed flag of 1.
        internal fun invokeComposable(composer: androidx.compose.runtime.Composer, function: @Composable () -> Unit) {
            @Suppress("UNCHECKED_CAST")
            (function as Function2<Composer, Int, Unit>).invoke(composer, 1)
        }
    }
}
