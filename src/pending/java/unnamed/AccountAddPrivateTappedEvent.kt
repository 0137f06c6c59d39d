@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Analytics event with no properties; always ready and shutdown has no effect.
 */
class AccountAddPrivateTappedEvent() : ConfigSection, ShutdownAware {
    // The argument is ignored.
    constructor(variant: Int) : this()

    override val name: String
        get() = "account-screen-add-private-account-tapped"

    override fun isReady(): Boolean = true

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()

    override fun shutdown() {}

    companion object {
        @JvmField
        val content: ComposableLambda = composableLambdaInstance(1433289074, false, AccountScreenContent())
    }
}
