/*
 * Groups the selector's four callbacks over one shared SubscriptionsState. Selection goes to a
 * DeviceSelectedAction, change goes to a PaymentSelectorCallback on the controller and navigator,
 * and cancel and add-business-account are bound references to the state's own methods.
 */
package net.quarotro.android.payments.paymentdeviceselector.navigation.impl

import net.quarotro.android.payments.paymentmethods.add.AddPaymentMethodsNavController
import unnamed.PaymentSelectorCallback
import unnamed.DeviceSelectedAction
import unnamed.SelectionCallbacks
import androidx.navigation.NavBackStackEntry
import unnamed.SubscriptionsState
import unnamed.TypedNavigator

internal class PaymentDeviceSelectorCallbacks(
    subscriptionsState: SubscriptionsState,
    controller: AddPaymentMethodsNavController,
    navigator: TypedNavigator
) : SelectionCallbacks {

    override val onSelect: (NavBackStackEntry, String) -> Unit =
        DeviceSelectedAction(subscriptionsState, 1)

    override val onChange = PaymentSelectorCallback(controller, navigator)

    /**
     * These are bound method references, so each invocation calls the given state instance.
     */
    override val onCancel = subscriptionsState::dismissEntireFlow

    override val onAddBusinessAccount = subscriptionsState::navigateToAddBusinessAccount
}
