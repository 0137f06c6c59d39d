@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.node.LayoutNode
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.payments.paymentdeviceselector.navigation.impl.PaymentDeviceSelectorNavigation

object SubscriptionsNavHelper {
    const val ZERO = 0

    /**
     * Returns false when `i` is absent and true when the parent or the parent's `i` is missing;
     * otherwise `H.b` decides.
     */
    // (LayoutNode's scrambled members are Compose UI's: i its lookaheadRoot, M() its parent, H.b its
    // layoutDelegate's detachedFromParentLookaheadPass; internal, as LayoutNode is.)
    internal fun LayoutNode.isRelayoutBoundary(): Boolean {
        if (lookaheadRoot == null) return false
        val parent = parent
        if (parent?.lookaheadRoot == null) return true
        return layoutDelegate.detachedFromParentLookaheadPass
    }

    fun NavGraphBuilder.showPaymentDeviceSelector(
        navigator: TypedNavigator,
        navigation: SubscriptionsState
    ) {
        // Only PaymentDeviceSelectorNavigation supplies the selector's start route and arguments, so any other
        // implementation fails here at graph build time.
        if (navigation is PaymentDeviceSelectorNavigation) {
            composable(
                navigation.uiState.start.contentDescription,
                navigation.uiState.start.children,
                content = PaymentDeviceSelectorContent(navigation, navigator),
            )
        } else {
            error("Use rememberPaymentDeviceSelectorNavigation to create PaymentDeviceSelectorNavigation instance")
        }
    }

}
