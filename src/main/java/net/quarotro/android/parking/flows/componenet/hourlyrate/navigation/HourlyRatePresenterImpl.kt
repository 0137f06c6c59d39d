/*
 * Drives the hourly-rate sheet's navigation. onPriceChanged turns the price text into a
 * ServiceFeeState, setServiceFee stores it in the shared InputDataStorage and then navigates to
 * the sheet's route, and dismissEntireFlow pops back through that route. The state is written
 * before navigating because the sheet reads it and closes the flow when it finds null.
 */
package net.quarotro.android.parking.flows.componenet.hourlyrate.navigation

import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.NavRouteImpl
import unnamed.HourlyRatePresenter
import unnamed.InputDataStorage
import unnamed.ServiceFeeState
import unnamed.renderDefault

internal class HourlyRatePresenterImpl(
    startRoute: NavRouteImpl,
    private val inputDataStorage: InputDataStorage,
    private val navigateTo: (String, NavOptionsBuilder.() -> Unit) -> Unit,
    private val popBackStackTo: (NavRoute, inclusive: Boolean) -> Unit
) : HourlyRatePresenter, SelectionHolder {
    override val current: NavRoute = startRoute

    override fun dismissEntireFlow() {
        // Passing true as inclusive also removes the sheet's own route, not only the entries above
        // it.
        popBackStackTo(current, true)
    }

    /**
     * The price details text as the sheet's input: a missing text is no fee info (the sheet's
     * default explanation).
     */
    override fun onPriceChanged(priceDetailsText: String?) {
        setServiceFee(priceDetailsText?.let { ServiceFeeState.ServiceFeeInfo(it) } ?: ServiceFeeState.NoServiceFeeInfo)
    }

    fun setServiceFee(data: ServiceFeeState) {
        inputDataStorage.value = data
        // launchSingleTop stops a second copy of the sheet from being stacked when the price
        // changes while it is already shown.
        navigateTo(current.renderDefault()) { launchSingleTop = true }
    }
}
