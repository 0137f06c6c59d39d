@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class WalletRemoveRequestSucceededEvent() : ConfigSection {
    /**
     * The index argument is ignored; this constructor builds the same event as the no-argument
     * one.
     */
    constructor(index: Int) : this()

    override val name: String
        get() = "wallet-remove-request-succeeded"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()

    companion object {
        // The stored composable lambda is unrelated to the event's name and properties.
        @JvmField
        val content: ComposableLambda =
            composableLambdaInstance(-264167537, false, WalletRemoveRequestSucceededContent())
    }
}
