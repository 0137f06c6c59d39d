@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Serves as both a navigation route and an analytics event with no properties.
 */
object WalletRemoveScreenCancelTapped : Route, AnalyticsEvent {

    @JvmField
    val composableContent: ComposableLambda =
        composableLambdaInstance(-644469636, false, StaticComposableContent())

    /**
     * This event name is sent as is, so changing it splits the data reported under it.
     */
    override val name: String = "wallet-remove-screen-cancel-tapped"

    override val optionalValue: NavKey? = null

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()

    /**
     * Each call builds a new IndexedEntry with a fresh EntryState.
     */
    @JvmStatic
    fun createEntry(index: Int, source: EntrySource): IndexedEntry =
        IndexedEntry(index, source, EntryState())
}
