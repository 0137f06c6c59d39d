/*
 * Handles a chosen subscription package by reading the current upsell state: when phone validation
 * is needed, the id, name and market country go to the upsell callback; otherwise only the id goes
 * to the plain callback.
 */
package unnamed

import net.quarotro.android.subscriptions.ui.SubscriptionUpsellViewModel
import androidx.compose.runtime.State

class SubscriptionPackageHandler(
    val onPackageSelectedWithUpsell: (Long?, String?, String?) -> Unit,
    val onPackageSelected: (Long?) -> Unit,
    val subscriptionState: State<*>
) : (SubscriptionPackage) -> Unit {
    override fun invoke(subscriptionPackage: SubscriptionPackage) {
        val state = subscriptionState
        // The state value must be an UpsellState, or the cast throws ClassCastException.
        if ((state.value as SubscriptionUpsellViewModel.UpsellState).isPhoneValidationNeeded) {
            val id = subscriptionPackage.id
            val name = subscriptionPackage.name
            val marketCountry = (state.value as SubscriptionUpsellViewModel.UpsellState).marketCountry
            onPackageSelectedWithUpsell(id, name, marketCountry)
        } else {
            val id = subscriptionPackage.id
            onPackageSelected(id)
        }
    }
}
