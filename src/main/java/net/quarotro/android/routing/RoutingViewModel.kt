/*
 * Turns registration events into navigation effects on effectFlow, choosing each route from
 * feature flags in configBehavior, strings kept in local storage and the brand from flavor. On
 * screen load it works out a default market country, then either opens the 3PA flow through
 * resolveCountryAndEmit or falls back to the legacy flow. Registration, account reclaim and
 * value-proposition responses are collected by collector classes that get this view model and act
 * on its flows. Upsell loading is tracked separately in mutableState, which is exposed read-only
 * as state.
 */
package net.quarotro.android.routing

import android.telephony.TelephonyManager

import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.flags.Country
import net.quarotro.android.verification.model.RegistrationMethodType
import net.quarotro.android.verification.model.TermsConsentType
import net.quarotro.android.verification.repo.RegistrationRepo
import net.quarotro.android.valueproposition.declaration.repo.ValuePropRepo
import net.quarotro.mobile.one_app_brand.OneAppBrand

import unnamed.DelegatingTracker
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.ActionResult2
import unnamed.BaseViewModel2
import unnamed.BrandProvider
import unnamed.CountryAvailability
import unnamed.CountryRegistry
import unnamed.KeyValueStore
import unnamed.KeyValueStore2
import unnamed.KeyValueStore3
import unnamed.LoginSucceededEvent
import unnamed.PaymentRepository
import unnamed.ReferralRepository
import unnamed.RoutingViewState
import unnamed.UpsellSubscriptionHelper
import unnamed.OneAppBrandUtils
import unnamed.mapContent
import unnamed.toLoadState

class RoutingViewModel(
    private val registrationRepo: RegistrationRepo,
    private val valuePropRepo: ValuePropRepo,
    internal val configBehavior: KeyValueStore,
    private val local: KeyValueStore2,
    private val installIdHelper: KeyValueStore3,
    private val referralHelper: ReferralRepository,
    private val supportedCountries: CountryAvailability,
    private val telephonyManager: TelephonyManager,
    internal val analyticsRecorder: DelegatingTracker,
    private val flavor: BrandProvider,
    private val upsellSubscriptionHelper: UpsellSubscriptionHelper,
    internal val paymentMethodService: PaymentRepository,
    dispatcher: CoroutineDispatcher,
    actionDispatcher: CoroutineDispatcher
) : BaseViewModel2<RoutingViewState, RegistrationEvent, RegistrationEffect>(dispatcher, actionDispatcher) {

    init {
        subscribeActions()
    }

    /**
     * Starts as Loading(Initial). Only fetchUpsellData changes it, so it is separate from the
     * isLoading view state that RoutingEventCollector updates.
     */
    private val mutableState = MutableStateFlow<ActionResult2<*, *, *>>(ActionResult2.Loading(LoadingStage.Initial))
    val state = mutableState.asStateFlow()

    /**
     * isLoading starts false and is switched later by loading results that RoutingEventCollector
     * receives through viewStateStream.
     */
    override fun createInitialState(): RoutingViewState = RoutingViewState(isLoading = false)

    /**
     * Each event either emits one navigation effect directly, or starts a repository flow whose
     * results are handled by a collector that emits the effect.
     */
    override suspend fun handleAction(action: RegistrationEvent) {
        when (action) {
            is RegistrationEvent.ScreenLoaded -> {
                // The IP country is lowercased before lookup, and the ISO of the resolved Country,
                // lowercased as the 3PA list is matched, becomes the default market when supported.
                val deviceCountry = local.getString("user.ip.country").lowercase()
                val fallbackCountry = Country.findByIso(deviceCountry, CountryRegistry.sweden)
                // A supported country gives its ISO lowercased, so an ISO of "NL" becomes "nl". An
                // unsupported country gives the US ISO as stored for US brands, and null for every
                // other brand.
                val defaultCountry = when {
                    supportedCountries.isCountryAvailable(fallbackCountry) -> fallbackCountry.iso.lowercase(Locale.ROOT)
                    OneAppBrandUtils.isUsBrand(flavor.getBrand()) -> CountryRegistry.unitedStates.iso
                    else -> null
                }

                when {
                    // The override flag is checked before the brand. Both of these branches open
                    // 3PA without checking the "countries.with.3pa" list, even when defaultCountry
                    // is null.
                    configBehavior.hasFlag(CoreFeatureFlags.New3PAFlowOverrideEnabled) -> 
                        resolveCountryAndEmit(defaultCountry)
                    OneAppBrandUtils.isUsBrand(flavor.getBrand()) -> 
                        resolveCountryAndEmit(defaultCountry)
                    else -> {
                        val availableCountries = local.getString("countries.with.3pa")
                        // The `in` check on a String is a substring test, so a stored value of
                        // "se,nl" matches "nl". An empty list or a null default always leads to
                        // the legacy flow.
                        if (availableCountries.isNotEmpty() && defaultCountry != null && defaultCountry in availableCountries) {
                            resolveCountryAndEmit(defaultCountry)
                        } else {
                            effectFlow.emit(RegistrationEffect.NavigateToLegacy)
                        }
                    }
                }
            }

            // Both payment outcomes take the same path: the upsell flag alone picks between the
            // subscription upsell and the map.
            RegistrationEvent.PaymentAdded, RegistrationEvent.PaymentSkipped -> {
                if (configBehavior.hasFlag(CoreFeatureFlags.UpsellIn3PARegistration)) {
                    effectFlow.emit(RegistrationEffect.NavigateToSubsUpsell)
                } else {
                    effectFlow.emit(RegistrationEffect.NavigateToMap)
                }
            }

            is RegistrationEvent.FetchUpsellData -> fetchUpsellData()

            is RegistrationEvent.RequestNavigateToMap -> {
                // A login event is tracked only for existing users, but navigation to the map
                // happens in both cases.
                if (action.userExists) {
                    analyticsRecorder.track(
                        LoginSucceededEvent(
                            null,
                            if (action.flowType == AcquisitionFlowType.OnePII) {
                                LoginSucceededEvent.LoginFlow.Single
                            } else {
                                LoginSucceededEvent.LoginFlow.Dual
                            },
                            action.marketCountryIso.uppercase(Locale.ROOT),
                            when (action.initialRegistrationMethod) {
                                RegistrationMethodType.EMAIL -> LoginSucceededEvent.InitialLoginType.Email
                                RegistrationMethodType.PHONE -> LoginSucceededEvent.InitialLoginType.Phone
                                RegistrationMethodType.GOOGLE -> LoginSucceededEvent.InitialLoginType.Google
                                else -> LoginSucceededEvent.InitialLoginType.Email
                            }
                        )
                    )
                }
                effectFlow.emit(RegistrationEffect.NavigateToMap)
            }

            is RegistrationEvent.RegisterUser -> {
                // The referral and install IDs come from the helpers, not the event. collect
                // suspends until the register flow completes, and RegisterUserResultCollector is
                // given the action so it can use its data on each result.
                registrationRepo.register(
                    marketCountryIso = action.marketCountryIso,
                    registrationMethodType = action.initialRegistrationMethod,
                    emailAddress = action.emailAddress,
                    emailVerificationId = action.emailVerificationId,
                    phoneNumber = action.phoneNumber,
                    phoneNumberVerificationId = action.phoneVerificationId,
                    phoneCountryCode = action.phoneCountry,
                    externalId = action.externalId,
                    marketingConsent = action.marketingConsent,
                    referralId = referralHelper.referralId,
                    installId = installIdHelper.value,
                    externalIdToken = action.accessToken,
                    identityToken = action.identityToken,
                ).collect(RegisterUserResultCollector(this, action))
            }

            is RegistrationEvent.ReclaimAccount -> {
                // The country code is uppercased before the reclaim call. Results go to
                // RoutingEventCollector2 together with this view model.
                registrationRepo.reclaimAccount(
                    fullPhoneNumber = action.fullPhoneNumber,
                    countryCode = action.countryCode.uppercase(),
                    secureInstallId = installIdHelper.value,
                    pendingAccessToken = action.pendingAccessToken
                ).collect(RoutingEventCollector2(this))
            }

            is RegistrationEvent.VehicleAddEditCompleted -> {
                // Non-US brands go to add payment through the value-proposition content. US brands
                // skip that step and get either the upsell or a tracked login followed by the map.
                // Unlike RequestNavigateToMap, the event here is tracked without a userExists
                // check.
                if (!OneAppBrandUtils.isUsBrand(flavor.getBrand())) {
                    performAddPaymentNavigation(action.marketCountryIso)
                } else {
                    if (configBehavior.hasFlag(CoreFeatureFlags.UpsellIn3PARegistration)) {
                        effectFlow.emit(RegistrationEffect.NavigateToSubsUpsell)
                    } else {
                        analyticsRecorder.track(
                            LoginSucceededEvent(
                                null,
                                if (action.flowType == AcquisitionFlowType.OnePII) {
                                    LoginSucceededEvent.LoginFlow.Single
                                } else {
                                    LoginSucceededEvent.LoginFlow.Dual
                                },
                                action.marketCountryIso.uppercase(Locale.ROOT),
                                when (action.initialRegistrationMethod) {
                                    RegistrationMethodType.EMAIL -> LoginSucceededEvent.InitialLoginType.Email
                                    RegistrationMethodType.PHONE -> LoginSucceededEvent.InitialLoginType.Phone
                                    RegistrationMethodType.GOOGLE -> LoginSucceededEvent.InitialLoginType.Google
                                    else -> LoginSucceededEvent.InitialLoginType.Email
                                }
                            )
                        )
                        effectFlow.emit(RegistrationEffect.NavigateToMap)
                    }
                }
            }

            is RegistrationEvent.RequestNavigateToSubsUpsell -> effectFlow.emit(RegistrationEffect.NavigateToSubsUpsell)

            is RegistrationEvent.NoOp -> Unit
        }
    }

    private suspend fun fetchUpsellData() {
        // Loading is published first so observers see the FetchingUpsell stage while the helper
        // call suspends. The following update then replaces it with the result.
        mutableState.update { ActionResult2.Loading(LoadingStage.FetchingUpsell) }
        // Only the first part of the loaded pair is exposed as content
        mutableState.update {
            upsellSubscriptionHelper.getUpsellPackageDetails().toLoadState().mapContent { it.first }
        }
    }

    private suspend fun resolveCountryAndEmit(marketCountryISO: String?) {
        // The first non-empty source wins. Example: with nothing stored, an empty network ISO and
        // a SIM ISO of "gb", the result is "gb". Case is not normalized, since telephony values
        // are lowercase while Locale.country is uppercase.
        val preselectedPhoneCountryISO = local.getString("current.active.country_iso")
            .ifEmpty { local.getString("user.phone.country_iso") }
            .ifEmpty { telephonyManager.networkCountryIso }
            .ifEmpty { telephonyManager.simCountryIso }
            .ifEmpty { Locale.getDefault().country }
            .ifEmpty { 
                // Reached only when every earlier source is empty. The brand here is read from
                // supportedCountries.flavor, not from the flavor field.
                marketCountryISO 
                    ?: when (supportedCountries.flavor.getBrand()) {
                        OneAppBrand.Quarotro -> CountryRegistry.sweden.iso
                        OneAppBrand.Pmnl -> CountryRegistry.netherlands.iso
                        OneAppBrand.Ringgo -> CountryRegistry.unitedKingdom.iso
                        else -> CountryRegistry.unitedStates.iso
                    }
            }

        // Consent is implicit only while the experiment flag is on.
        val termsConsentType = if (configBehavior.hasFlag(CoreFeatureFlags.ImplicitTermsConsentExperimentEnabled)) {
            TermsConsentType.IMPLICIT
        } else {
            TermsConsentType.EXPLICIT
        }

        // A null market ISO is sent as an empty string. isReferral is true when the referral ID
        // holds any non-blank text.
        effectFlow.emit(
            RegistrationEffect.NavigateTo3PA(
                marketCountryISO ?: "",
                preselectedPhoneCountryISO,
                termsConsentType = termsConsentType,
                isReferral = referralHelper.referralId.isNotBlank()
            )
        )
    }

    private suspend fun performAddPaymentNavigation(marketCountryIso: String) {
        // The market ISO is uppercased for the request. RoutingEventCollector mirrors the loading
        // state and emits NavigateToAddPayment with the text of the first row of the first info
        // section.
        valuePropRepo.getValuePropositionPageContent(marketCountryIso.uppercase(Locale.ROOT))
            .collect(RoutingEventCollector(this))
    }

    /**
     * Marks which phase a Loading state belongs to: Initial before any upsell fetch, and
     * FetchingUpsell while one is running.
     */
    interface LoadingStage {
        object FetchingUpsell : LoadingStage

        object Initial : LoadingStage
    }
}
