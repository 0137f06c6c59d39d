package net.quarotro.android.payments.paymentdeviceselector.navigation.impl

import net.quarotro.android.payments.paymentmethods.add.AddPaymentMethodsNavController
import unnamed.AddPaymentMethodAction
import unnamed.DeviceSelectedAction
import unnamed.SelectionCallbacks
import unnamed.SelectorEntry
import unnamed.SubscriptionsState
import unnamed.TypedNavigator

/**
 * Maps the selector's callbacks onto the flow state. Cancel and add-business-account are bound to
 * the subscriptionsState passed in here.
 */
internal class PaymentDeviceSelectorCallbacks(
    subscriptionsState: SubscriptionsState,
    controller: AddPaymentMethodsNavController,
    navigator: TypedNavigator
) : SelectionCallbacks {

    override val onSelect: (SelectorEntry, String) -> Unit =
        DeviceSelectedAction(subscriptionsState, 1)

    override val onChange = AddPaymentMethodAction(controller, navigator)

    override val onCancel = subscriptionsState::dismissEntireFlow

    override val onAddBusinessAccount = subscriptionsState::navigateToAddBusinessAccount
}
