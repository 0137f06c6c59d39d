/*
 * Analytics event for tapping the parking-expiration reminder's rejection button, sent with no
 * parameters. Its companion holds one composable lambda instance, creates another when the
 * companion initializes, and defines the NULL, UNINITIALIZED and DONE marker symbols.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class ReminderRejectionTappedEvent : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }

    override val name: String
        get() = "parking-expiration-reminder-rejection-button-tapped"

    companion object {
        val content: ComposableLambda = composableLambdaInstance(1557515529, false, ReminderRejectionContent())

        init {
            composableLambdaInstance(-440470695, false, ComposableContentProvider(0))
        }

        @JvmField
        val NULL = Symbol("NULL")

        @JvmField
        val UNINITIALIZED = Symbol("UNINITIALIZED")

        @JvmField
        val DONE = Symbol("DONE")
    }
}
