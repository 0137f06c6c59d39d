package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class DeleteVehicleSucceeded : AnalyticsEvent2 {
    override fun c(): Map<String, Any> =
        mapOf()

    override val name: String
        get() = "delete-vehicle-succeeded"

    companion object {
        @JvmField
        val emptyEntries = PackedArrayMap(0, LongArray(0), arrayOfNulls<Any>(0))

        // Calls a composable lambda directly with the given composer and a changed flag of 1.
        internal fun invokeComposable(composer: androidx.compose.runtime.Composer, function: @Composable () -> Unit) {
            @Suppress("UNCHECKED_CAST")
            (function as Function2<Composer, Int, Unit>).invoke(composer, 1)
        }
    }
}
