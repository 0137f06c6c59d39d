/*
 * Defines the subscription flow's navigation contract: calls that open each step, and a result
 * type that one screen hands back to another. Results are fetched with takeResult.
 */
package net.quarotro.android.subscriptions.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.quarotro.android.subscriptions.repo.models.SubscriptionActionType

sealed interface SubscriptionsNavigation {

    sealed interface SubscriptionNavigationResult : Parcelable {

        @Parcelize
        data class PhoneNumberValidationCompleted(
            val packageId: Long,
        ) : SubscriptionNavigationResult

        @Parcelize
        data object ChurnSurveyCompleted : SubscriptionNavigationResult

        @Parcelize
        data object NoAction : SubscriptionNavigationResult

        @Parcelize
        data class SubscriptionActionCompleted(
            val actionType: SubscriptionActionType,
        ) : SubscriptionNavigationResult
    }

    fun openPricingPlan(parkingAreaId: Long)

    fun openPackageDetails(packageId: Long)

    fun openPackageCheckout(
        packageId: Long,
        fromDeeplinkRouteTemplate: String?,
    )

    fun selectPaymentDevice(deviceId: String?)

    /**
     * The result type is nullable. Callers such as the payment device screen check which result it
     * is before acting on it.
     */
    fun takeResult(): SubscriptionNavigationResult?
}
