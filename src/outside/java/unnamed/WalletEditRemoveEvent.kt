/*
 * An analytics event for the wallet edit screen's remove tap, with a fixed name and no properties.
 * Its companion also adds a focus-requester modifier extension and one shared composable lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

class WalletEditRemoveEvent() : ConfigSection {

    /**
     * The variant argument is ignored.
     */
    constructor(variant: Int) : this()

    override fun properties(): Map<String, AnalyticsParam>
        = mapOf()

    override val name: String
        get() = "wallet-edit-screen-remove-tapped"

    companion object {

        /**
         * This only attaches the requester, and it is callable only where the companion is in
         * scope as a receiver.
         */
        fun Modifier.withRemoveAction(focusRequester: FocusRequester): Modifier =
            this.focusRequester(focusRequester)

        /**
         * Created once with the companion, with tracking turned off, and wraps a StatusIconContent
         * instance.
         */
        val removeButtonLambda = composableLambdaInstance(944290560, false, StatusIconContent())
    }
}
