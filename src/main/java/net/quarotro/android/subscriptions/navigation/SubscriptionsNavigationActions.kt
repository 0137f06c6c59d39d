/*
 * Lists the navigation operations the subscriptions screens rely on; SubscriptionsNavigationImpl
 * implements it, and addSubscriptionsGraph checks that its navigation argument also implements it.
 */
package net.quarotro.android.subscriptions.navigation

import net.quarotro.android.addeditemail.navigation.AddEditEmailResult
import net.quarotro.android.payments.paymentdeviceselector.navigation.impl.PaymentDeviceSelectorNavigation

interface SubscriptionsNavigationActions {
    val routes: NavRoutes

    fun selectPhoneCountry(phonePrefix: String?): Boolean

    /**
     * Read from the current entry, where selectPhoneCountry stores it after popping.
     */
    val selectedPhoneCountry: String?

    fun navigateBack()

    fun navigateToPhoneValidation(phone: String?)

    fun navigateToEmailEdit(packageId: Long)

    fun navigateToPaymentDeviceSelector(selectedId: String?)

    val emailResult: AddEditEmailResult?

    val paymentSelector: PaymentDeviceSelectorNavigation

    fun openUrl(url: String)

    fun navigateToCorporateSubscriptions(selectedParkingLocationId: Long?)

    fun navigateToChurnSurvey()

    /**
     * The Boolean reports whether the pop happened; the result goes to the entry left on top.
     */
    fun popWithResult(result: SubscriptionsNavigation.SubscriptionNavigationResult): Boolean

    fun navigateToOtpVerification(packageId: Long, userPhone: String, countryPrefix: String?)

    fun navigateToSubscriptionPackage(packageId: Long, packageName: String, packageDuration: String?)
}
