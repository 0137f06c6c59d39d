@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class ParkingAlreadyOngoingActiveSessionRoute : ConfigSection {
    override val name: String
        get() = "parking-already-ongoing-view-active-session-tapped"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()

    companion object {
        @JvmField
        val activeSessionLambda: ComposableLambda =
            composableLambdaInstance(-517411421, false, ActiveSessionContent())
    }
}
