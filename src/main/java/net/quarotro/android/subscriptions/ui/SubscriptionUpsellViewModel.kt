/*
 * Holds the subscription upsell state, built once at construction from values read synchronously
 * from repositories, with each missing value logged as an exception rather than thrown. The state
 * is exposed read-only as stateFlow. After construction, reloadProfileStatus and
 * setPhoneValidationFinished are the only methods that change it, and
 * handleSubscriptionNavigationResult calls them when a result arrives.
 */
package net.quarotro.android.subscriptions.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.mobile.one_app_brand.OneAppBrand
import unnamed.AccountStore
import androidx.lifecycle.ViewModel
import unnamed.BrandProvider
import unnamed.CrashlyticsLogger
import unnamed.KeyValueStore
import unnamed.ProfileStatusSource
import unnamed.SubscriptionPackage
import unnamed.SubscriptionRepository
import unnamed.SubscriptionsUpsellTracker

class SubscriptionUpsellViewModel(
    flavor: BrandProvider,
    packageId: Long,
    private val subscriptionsRepo: SubscriptionRepository,
    private val errorRecorder: CrashlyticsLogger,
    private val profileStatusRepo: ProfileStatusSource,
    private val accountRepo: AccountStore,
    private val configBehavior: KeyValueStore,
    val subscriptionsUpsellTracker: SubscriptionsUpsellTracker
) : ViewModel() {

    data class UpsellState(
        val brand: OneAppBrand = OneAppBrand.Quarotro,
        val subscriptionPackage: SubscriptionPackage? = null,
        val isPhoneValidationNeeded: Boolean = false,
        val marketCountry: String? = null,
        val isLoading: Boolean = false,
    ) {
        override fun toString(): String =
            "State(brand=$brand, subscriptionPackage=$subscriptionPackage, " +
                "isPhoneValidationNeeded=$isPhoneValidationNeeded, marketCountry=$marketCountry, " +
                "isLoading=$isLoading)"
    }

    /**
     * Both exception types below are only created so the initializer can log them; neither is
     * thrown here.
     */
    class PrimaryPhoneNumberVerificationStatusNotCached() : Throwable(
        "Boolean value isPrimaryPhoneNumberVerified was not found in cache. Have you preloaded it?"
    )

    data class SubscriptionPackageIsAbsentInCache(val packageId: Long) : Throwable(
        "The subscription package id = $packageId was not found. Have you preloaded it?"
    )

    private val state = MutableStateFlow(
        UpsellState(
            brand = flavor.getBrand(),
            subscriptionPackage = subscriptionsRepo.getPackage(packageId).also {
                /**
                 * A missing package leaves subscriptionPackage null, and navigateIfNoPackage turns
                 * that into a NoAction navigation.
                 */
                if (it == null) {
                    errorRecorder.logException(
                        SubscriptionPackageIsAbsentInCache(packageId)
                    )
                }
            },
            isPhoneValidationNeeded = if (configBehavior.hasFlag(CoreFeatureFlags.SubscriptionOtpFlowEnabled)) {
                // Validation is needed unless isEligible returns exactly true. With the flag on,
                // both false and an uncached null give true, and only the null case is logged.
                // With the flag off, the value is always false.
                subscriptionsRepo.isEligible().also {
                    if (it == null) {
                        errorRecorder.logException(
                            PrimaryPhoneNumberVerificationStatusNotCached()
                        )
                    }
                } != true
            } else false,
            marketCountry = accountRepo.accountsFlow().value.firstOrNull { it.isPrivate() }?.countryCode.also {
                // The value is null when no account is private or when the first private account
                // has a null countryCode, and both cases are logged the same way.
                if (it == null) {
                    errorRecorder.logException(IllegalStateException("No market country cached in accountRepo!"))
                }
            }
        )
    )

    val stateFlow = state.asStateFlow()

    suspend fun reloadProfileStatus() {
        // isLoading brackets the fetch and is reset even if fetchProfile throws.
        state.update { it.copy(isLoading = true) }
        try {
            profileStatusRepo.fetchProfile()
        } finally {
            state.update { stateValue -> stateValue.copy(isLoading = false) }
        }
    }

    /**
     * Clears the flag once phone validation completes; nothing in this class sets it back to true.
     */
    fun setPhoneValidationFinished() =
        state.update { it.copy(isPhoneValidationNeeded = false) }
}
