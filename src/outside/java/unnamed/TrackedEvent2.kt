/*
 * Analytics event whose name is chosen by kind, with no properties for either name, plus a
 * composable lambda shared through the companion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// kind selects which event this instance stands for
class TrackedEvent2(val kind: Int) : ConfigSection {
    override val name: String
        get() = when (kind) {
            // Only kind 1 gives the fine-pay name; any other value, such as 0, gives the
            // voice-call name.
            1 -> "parking-fine-pay-tapped"
            else -> "resend-code-options-voice-call-tapped"
        }

    override fun properties(): Map<String, AnalyticsParam> = when (kind) {
            1 -> emptyMap()
            else -> emptyMap()
        }

    companion object {
        @JvmField
        val content = composableLambdaInstance(-1520731505, false, ContentLambda())
    }
}
