/*
 * Defines an analytics config section for the closed expiration-reminder screen. It reports no
 * properties. Its companion keeps four composable content slots (title, message, action and icon)
 * as shared singletons, each wrapped once with a fixed key. The file-level suppression and opt-in
 * allow calls to the internal composableLambdaInstance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class ParkingExpirationReminderClosedComposables : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }

    override val name: String
        get() = "parking-expiration-reminder-screen-closed"

    companion object {
        @JvmField
        val titleContent: ComposableLambda = composableLambdaInstance(-1315995746, false, TitleContentLambda())

        @JvmField
        val messageContent: ComposableLambda = composableLambdaInstance(1994499199, false, MessageContentLambda())

        @JvmField
        val actionContent: ComposableLambda = composableLambdaInstance(2119654938, false, ActionContentLambda())

        @JvmField
        val iconContent: ComposableLambda = composableLambdaInstance(1904825785, false, IconContentLambda())
    }
}
