/*
 * Creates the payment device selector's navigation state by handing the seed route, the nav
 * controller and the composer to the factory.
 */
package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.payments.paymentdeviceselector.navigation.impl.PaymentDeviceSelectorNavigationFactory
import net.quarotro.android.payments.paymentdeviceselector.navigation.impl.PaymentDeviceSelectorNavigationState
import androidx.navigation.NavController

object PaymentDeviceSelectorNavigation {
	const val stableVersion: Int = 0

	/**
	 * composer may be null and is passed to the factory as given; the route and controller are
	 * passed in a different order from this signature.
	 */
	fun createPaymentDeviceSelector(
		version: Int,
		navController: NavController,
		seedRoute: TextProvider2,
		composer: Composer?
	): PaymentDeviceSelectorNavigationState = PaymentDeviceSelectorNavigationFactory.create(
		seedRoute,
		navController,
		composer
	)
}
