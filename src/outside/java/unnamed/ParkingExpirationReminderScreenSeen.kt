/*
 * An analytics event named parking-expiration-reminder-screen-seen that carries no parameters. Its
 * companion also holds ten composable lambda singletons built from content objects. The file
 * suppresses visibility checks and opts into internal Compose API because composableLambdaInstance
 * belongs to the runtime's internal package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

open class ParkingExpirationReminderScreenSeen() : AnalyticsEvent2 {
    /**
     * Builds a new empty map on each call, so the event always reports no properties.
     */
    override fun c(): Map<String, Any> =
        mapOf()

    override val name: String
        get() = "parking-expiration-reminder-screen-seen"

    /**
     * The index is ignored, so this constructor builds the same event as the no-argument one.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(index: Int) : this()

    companion object {
        // Each slot is created once, when the companion initializes. The integer is the key
        // argument, and false creates the lambda untracked.
        @JvmField
        val ReminderSlot1 = composableLambdaInstance(639210436, false, GuardedContent())
        @JvmField
        val ReminderSlot2 = composableLambdaInstance(-846351997, false, ReplacementContent())
        @JvmField
        val ReminderSlot3 = composableLambdaInstance(202107592, false, ContentMappings())
        @JvmField
        val ReminderSlot4 = composableLambdaInstance(-980909943, false, HtmlTags())
        @JvmField
        val ReminderSlot5 = composableLambdaInstance(-1145171405, false, IconContent())
        @JvmField
        val ReminderSlot6 = composableLambdaInstance(2042353934, false, TrailingContent())
        @JvmField
        val ReminderSlot7 = composableLambdaInstance(1513246881, false, TextContent())
        @JvmField
        val ReminderSlot8 = composableLambdaInstance(927487919, false, PlainTextContent(0))
        @JvmField
        val ReminderSlot9 = composableLambdaInstance(-2038806267, false, SpanContent())
        @JvmField
        val ReminderSlot10 = composableLambdaInstance(-244620922, false, TextStyleLambda())
    }
}
