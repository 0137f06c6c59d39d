/*
 * Runs the phone-entry step of sign-up. The user types a number and picks a country, and Continue
 * asks the server whether the number belongs to a known user. The answer leads to verification,
 * market selection, terms, a deep link or direct registration. handleAction takes each action,
 * updates the immutable state through viewStateStream and emits navigation through effectFlow.
 * SavedStateHandle carries state across trips to other screens: a selecting-phone or
 * selecting-market flag is set before leaving and cleared by the next RefreshCountryAction, and
 * the last server answer is kept there as JSON. Local storage holds the active country ISO, number
 * and prefix, and session storage holds a flag for returning from the terms screen.
 */
package net.quarotro.android.enterphone

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlinx.coroutines.flow.update
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.enterphone.models.UserExistsResponse
import net.quarotro.android.epclient.web.data.PhoneUser
import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.epclient.web.data.UserExistRequest
import net.quarotro.android.epclient.web.data.associatedCountryCode
import net.quarotro.android.flags.Country
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.messages.PushTokenRegistrationBroadcastReceiver
import unnamed.AnalyticsReporter
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.BaseViewModel2
import unnamed.CountryAvailability
import unnamed.CountryRegistry
import unnamed.EnterPhoneRepository
import unnamed.EnterPhoneScreenContinueTappedEvent
import unnamed.EnterPhoneState
import unnamed.KeyValueStore
import unnamed.KeyValueStore2
import unnamed.KeyValueStore3
import unnamed.ParkingPermitStore
import unnamed.PhoneCountryResolver
import unnamed.ProfileDao
import unnamed.ReferralAction
import unnamed.ReferralRepository
import unnamed.SignUpNavigation
import unnamed.SignUpStepEvent
import unnamed.StringConcatenator
import unnamed.TargetPlatformInfo
import kotlinx.collections.immutable.toImmutableList

// Package: net.quarotro.android.enterphone
class EnterPhoneViewModel constructor(
    private val enterPhoneRepository: EnterPhoneRepository,
    val enterPhoneTracker :AnalyticsReporter,
    private val localStorage : KeyValueStore2,
    private val sessionStorage : KeyValueStore2,
    private val flagPickerInteractor: PhoneCountryResolver,
    dispatcher: CoroutineDispatcher,
    actionDispatcher: CoroutineDispatcher,
    private val configBehavior : KeyValueStore,
    private val platformHelper : TargetPlatformInfo,
    private val supportedCountries : CountryAvailability,
    private val referralHelper : ReferralRepository,
    private val installIdHelper: KeyValueStore3,
    private val tokenRepository: TokenRepository.LegacyTokenStore,
    private val dao: ParkingPermitStore,
    private val context: Context,
    private val savedStateHandle: SavedStateHandle,
    moshi: Moshi,
) : BaseViewModel2<EnterPhoneState, ReferralAction, SignUpNavigation>(dispatcher, actionDispatcher) {
    init {
        subscribeActions()
    }

    /**
     * Converts UserExistsResponse to and from JSON, so that handleUserExists can store the server
     * answer in SavedStateHandle and loadResults can read it back after navigation.
     */
    private val userExistsAdapter = moshi.adapter(UserExistsResponse::class.java)
    /**
     * The SignupFlagsCensored flag is read once, on the first call to isFeatureEnabled, and that
     * value is reused after that.
     */
    private val flagLazy : Lazy<Boolean>  = lazy {
        configBehavior.hasFlag(CoreFeatureFlags.SignupFlagsCensored)
    }

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this block runs
     * after subscribeActions and after both properties above. showLogo is set once here and is not
     * read again when the flag changes.
     */
    init {
        // Show the logo when the feature flag is on
        viewStateStream.update { state ->
            state.copy(
                showLogo = configBehavior.hasFlag(CoreFeatureFlags.PhoneNumberLogoEnabled)
            )
        }
    }

    override suspend fun handleAction(action: ReferralAction) {
        when (action) {

            is ReferralAction.ChangedTextAction -> {
                // hasPhone only tracks whether the raw input is non-empty. No digit filtering
                // happens here.
                viewStateStream.update { state ->
                    state.copy(
                        phone = action.input,
                        hasPhone = action.input.isNotEmpty(),
                    )
                }
            }

            ReferralAction.SelectCountryButtonAction -> {
                // Marks that the picker was opened for the dialing code. The next
                // RefreshCountryAction then only refreshes countryCodePrefix and skips the market
                // check.
                savedStateHandle[KEY_SELECTING_PHONE] = true
                effectFlow.emit(
                    SignUpNavigation.PhoneCountrySelectionNavigation(
                        resolveCountryIso().uppercase()
                    )
                )
            }

            ReferralAction.ContinueButtonAction -> with(viewStateStream.value.phone) {
                // The regex removes leading zeros only when something follows them. "0012" becomes
                // "12" and "0" stays "0". "000" becomes "0", because the regex keeps the last zero
                // at the end.
                val trimmedNumber = this.replaceFirst(Regex("^0+(?!$)"), "")
                // When trimming leaves "0", the untrimmed input is kept, so "000" stays "000".
                // Empty input stays empty.
                viewStateStream.update { state ->
                    state.copy(
                        phone = if (trimmedNumber == "0") this else trimmedNumber,
                    )
                }
                // startLoginOrSignUp reads the phone from viewStateStream.value, so the trimmed
                // value must be written first.
                startLoginOrSignUp()

            }

            ReferralAction.SetReferralFlow -> {
                // The reward text is read here without any condition. RefreshCountryAction reads
                // it only when a referral id is set.
                viewStateStream.update { state ->
                    state.copy(
                        referralReward = referralHelper.local.getString("referral-signup-reward"),
                    )
                }
            }

            is ReferralAction.RefreshCountryAction -> {
                if (referralHelper.referralId.isNotBlank()) {
                    viewStateStream.update { state ->
                        state.copy(
                            referralReward = referralHelper.local.getString("referral-signup-reward"),
                        )
                    }
                }

                // The three branches exclude each other and are checked in order: returning from
                // market selection, then returning from the phone country picker, then returning
                // from the terms screen.
                val isSelectingMarket = savedStateHandle.get<Boolean>(KEY_SELECTING_MARKET) == true

                if (isSelectingMarket) {
                    // The flag is cleared before any suspend work, so a later refresh does not run
                    // the market check again.
                    savedStateHandle[KEY_SELECTING_MARKET] = false
                    val isoResolved = resolveCountryIso()
                    val matchingCountry = Country.findByIso(isoResolved, CountryRegistry.sweden)
                    // True when the market just chosen is available. Otherwise nothing further
                    // happens on this refresh.
                    val isNewCountry = supportedCountries.isCountryAvailable(matchingCountry)
                    if (isNewCountry) {
                        // Replays the stored server answer with countryCodes replaced by the
                        // single chosen ISO. handleUserExists then uses that ISO for verification
                        // and stores the changed answer again. Nothing happens when no answer is
                        // stored.
                        val results = loadResults()
                        if (results != null) {
                            handleUserExists(results.copy(
                                countryCodes = listOf(
                                    Country.findByIso(resolveCountryIso(), CountryRegistry.sweden).iso
                                )
                            ))
                        }
                    }

                } else {
                    val isSelectingPhone = savedStateHandle.get<Boolean>(KEY_SELECTING_PHONE) == true
                    if (isSelectingPhone) {
                        savedStateHandle[KEY_SELECTING_PHONE] = false
                        // This takes the active ISO straight from storage, without the fallback
                        // chain of resolveCountryIso. Only the prefix in the state changes.
                        val isoResolved = localStorage.getString("current.active.country_iso")
                        viewStateStream.update { state ->
                            val matchingCountry = Country.findByIso(isoResolved, CountryRegistry.sweden)
                            state.copy(
                                countryCodePrefix = matchingCountry.dialCode,
                            )
                        }
                    } else {
                        // Acts only when the terms were agreed and the session flag is set. The
                        // flag is reset at once, so this runs once per return.
                        val isNewTerms = localStorage.getBoolean("is-new-terms-screen-agreed")
                        if (isNewTerms && sessionStorage.getBoolean("signup_back_from_terms_screen_accepted")) {
                            sessionStorage.putBoolean("signup_back_from_terms_screen_accepted", false)
                            val results = loadResults()
                            // When no answer is stored, the null-safe equals is false and control
                            // goes to registrationWithoutVerificationCode, which then returns
                            // without doing anything.
                            if (results?.action.equals("quarotro://navigate/to/verification/code")) {
                                val lastResults = loadResults()
                                if (lastResults != null) {
                                    val countryPrefix = viewStateStream.value.countryCodePrefix
                                    val rawNumber = viewStateStream.value.phone
                                    // Uses the last listed country code, or the active ISO when
                                    // the list is empty, the same rule as handleUserExists.
                                    val pureRegisterIso = lastResults.countryCodes.lastOrNull()
                                        ?: localStorage.getString("current.active.country_iso")

                                    effectFlow.emit(
                                        SignUpNavigation.VerificationCodeNavigation(
                                            countryCodePrefix = countryPrefix,
                                            phone = rawNumber,
                                            countryIso = pureRegisterIso,
                                            isNewUser = false,
                                            allowPassword = lastResults.allowPassword,
                                        )
                                    )
                                }
                            } else {
                                registrationWithoutVerificationCode()
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * The country comes from the resolveCountryIso chain. Its prefix and ISO are written back, so
     * later calls to resolveCountryIso stop at the first step with this ISO.
     */
    override fun createInitialState(): EnterPhoneState {
        val isoResolved = resolveCountryIso()
        val matchingCountry = Country.findByIso(isoResolved, CountryRegistry.sweden)
        val retrievedPhone = localStorage.getString("user.phone.number")

        localStorage.putString("user.phone.country_prefix", matchingCountry.dialCode)
        localStorage.putString("current.active.country_iso", matchingCountry.iso)

        return EnterPhoneState(
            countryCodePrefix = matchingCountry.dialCode,
            phone = retrievedPhone,
            hasPhone = retrievedPhone.isNotEmpty(),
        )
    }

    /**
     * Returns null when no answer has been stored yet. fromJson can also return null.
     */
    private fun loadResults(): UserExistsResponse? {
        val raw = savedStateHandle.get<String>(KEY_RESULTS) ?: return null
        return userExistsAdapter.fromJson(raw)
    }

    /**
     * At each step an empty string counts as unset, and the first non-empty value wins.
     */
    private fun resolveCountryIso(): String {
        // 1. Check the currently active country
        var activeIso = localStorage.getString("current.active.country_iso")

        if (activeIso.isEmpty()) {
            // 2. Check the user's last used phone country
            activeIso = localStorage.getString("user.phone.country_iso")

            if (activeIso.isEmpty()) {
                // 3. Fall back to the flag picker's country
                activeIso = flagPickerInteractor.resolveCountryCode()
            }
        }

        return activeIso
    }


    /** Returns the lazily evaluated flag. */
    fun isFeatureEnabled(): Boolean = flagLazy.value

    /** Keeps only the digits of the entered number, at most 15. */
    fun validatePhoneNumber(input: String): String = input.filter { it.isDigit() }.take(15)

    /**
     * Passes the profile's sso id, product package names and ids, and country code to the config behavior.
     */
    fun reportProfileStatus(status: ProfileStatus) {

        // The country code comes only from the first account. With no accounts, countryCode is
        // empty.
        val user = status.accounts.firstOrNull()

        val ssoId = status.ssoId.toString()
        // Accounts whose package, or the package's name or id, is null are skipped. The names list
        // and the ids list can therefore differ in length and need not line up index by index.
        val incomingProductNames = status.accounts.mapNotNull { it.parkingUser.productPackage?.name } .toImmutableList()
        val incomingSubscriptionIds  = status.accounts.mapNotNull { it.parkingUser.productPackage?.id }.toImmutableList()
        val countryCode = user?.countryCode.orEmpty()

        configBehavior.storeCachedValues(ssoId, incomingProductNames, incomingSubscriptionIds, countryCode)

    }

    /**
     * Cases are decided in this order: a verification action for a known user, then market
     * availability, then an unknown user going to terms, then a known user with an action going to
     * the deep link. A known user with a null action emits nothing. The answer is stored first so
     * a later refresh can replay it.
     */
    private suspend fun handleUserExists(results: UserExistsResponse) {

        savedStateHandle[KEY_RESULTS] = userExistsAdapter.toJson(results)
        val action = results.action
        val isRegistered = results.isKnownUser
        val isVerification = action.equals("quarotro://navigate/to/verification/code")

        // With a null action, equals is false, so this path needs both a non-null verification
        // action and a known user.
        if (isVerification && isRegistered) {
            enterPhoneTracker.reportEnterPhoneResult(EnterPhoneResult.PinVerificationRegistrationResult)
            effectFlow.emit(
                SignUpNavigation.VerificationCodeNavigation(
                    countryCodePrefix = viewStateStream.value.countryCodePrefix,
                    phone = viewStateStream.value.phone,
                    countryIso = results.countryCodes.lastOrNull()
                        ?: localStorage.getString("current.active.country_iso"),
                    isNewUser = false,
                    allowPassword = results.allowPassword
                )
            )
            return
        }

        val isoResolved = resolveCountryIso()
        val matchingCountry = Country.findByIso(isoResolved, CountryRegistry.sweden)

        if (!supportedCountries.isCountryAvailable(matchingCountry)) {
            enterPhoneTracker.reportEnterPhoneResult(EnterPhoneResult.CountrySelectorResult)
            // Makes the next RefreshCountryAction replay these results with the market the user
            // picks.
            savedStateHandle[KEY_SELECTING_MARKET] = true
            effectFlow.emit(SignUpNavigation.MarketCountrySelectionNavigation)
            return
        }

        if (!isRegistered) {
            // For example, an action containing "terms" reports RegistrationResult, and a null
            // action or any other value reports PinVerificationRegistrationResult.
            enterPhoneTracker.reportEnterPhoneResult(
                if (action?.contains("terms") == true) EnterPhoneResult.RegistrationResult
                else EnterPhoneResult.PinVerificationRegistrationResult
            )

            // Overwrites the register ISO that startLoginOrSignUp may have stored from
            // countryCodes with the active ISO.
            localStorage.putString(
                "user.phone.register_iso",
                localStorage.getString("current.active.country_iso")
            )
            effectFlow.emit(SignUpNavigation.TermsAndConditionsNavigation)
        } else if (action != null) {
            effectFlow.emit(SignUpNavigation.DeeplinkNavigation(action))
        }
    }

    suspend fun registrationWithoutVerificationCode() {
        // Needs a stored server answer and does nothing without one.
        val userExistsData = loadResults() ?: return

        // Map the stored results to a PhoneUser for the API
        val phoneUser = PhoneUser()
        phoneUser.phone = userExistsData.phoneNumber
        // Here the last listed country is used, as in the verification paths.
        val registerIso = userExistsData.countryCodes.lastOrNull()
            ?: localStorage.getString("current.active.country_iso")

        phoneUser.associatedCountryCode = registerIso
        phoneUser.referralId = referralHelper.referralId
        phoneUser.secureInstallId = installIdHelper.key
        // dynamicTopUp is true for newly registered users, false for existing ones
        phoneUser.setDynamicTopUp(!userExistsData.isKnownUser)

        try {
            // A response that is not successful changes no state and emits no navigation.
            val response = enterPhoneRepository.registerUser(phoneUser)

            if (response.isSuccessful) {
                val body = response.body()
                val ssoToken = body?.sso?.token
                val refreshToken = body?.sso?.refreshToken
                // Tokens are migrated before the profile is read, and either token may be passed
                // as null.
                tokenRepository.migrate(ssoToken, refreshToken)

                // A successful response without a status throws a NullPointerException here.
                // Only IOException is caught below.
                val profile = body?.status!!
                // The profile is stored first and then passed to configBehavior through
                // reportProfileStatus.
                dao.updateProfileStatus(profile)
                reportProfileStatus(profile)

                // An explicit Intent delivers the broadcast only to
                // PushTokenRegistrationBroadcastReceiver in this app.
                context.sendBroadcast(Intent(context, PushTokenRegistrationBroadcastReceiver::class.java))

                // The ParkingPermitStore passed in must also be a ProfileDao, or this cast throws
                // ClassCastException.
                val userId = (dao as ProfileDao).account.uniqueId
                val valPropUri = Uri.parse("quarotro://app/valueproposition").buildUpon().build()
                // When action is null, toString on the nullable value yields the text "null".
                effectFlow.emit(SignUpNavigation.ValuePropNavigation(uri = valPropUri, uniqueId = userId, action = body?.action.toString()))
            }
        } catch (ex: IOException) {
            println(ex)
        }
    }


    suspend fun startLoginOrSignUp() {

        // The comparison runs before the number is overwritten in storage, so the step event fires
        // only when the number differs from the last number submitted.
        val isNewPhone = viewStateStream.value.phone != localStorage.getString("user.phone.number")
        if (isNewPhone) {
            enterPhoneTracker.analyticsRecorder.track(
                SignUpStepEvent(
                    stepId = 2
                )
            )
        }


        // The request uses the prefix and phone combined here, while storage keeps them as
        // separate values.
        val phoneNumber = StringConcatenator.concat(
            viewStateStream.value.countryCodePrefix,
            viewStateStream.value.phone
        )

        enterPhoneTracker.analyticsRecorder.track(
            EnterPhoneScreenContinueTappedEvent()
        )

        // These values are saved before the network call, so they stay saved even if the request
        // fails or throws.
        localStorage.putString("user.phone.number", viewStateStream.value.phone)
        localStorage.putString("user.phone.country_prefix", viewStateStream.value.countryCodePrefix)
        localStorage.putString("user.phone.country_iso", resolveCountryIso())

        try {
            val requestBody = UserExistRequest(
                phoneNumber,
                platformHelper.isMobile(),
                configBehavior.hasFlag(CoreFeatureFlags.IsSignupVerificationEnabled)
            )

            val response = enterPhoneRepository.checkUserExists(requestBody)



            val codeStr = response.code().toString()
            // Reports the body text even for failed responses. For a null body that text is
            // "null".
            val bodyStr = response.body().toString()
            val msgStr = response.message()
            enterPhoneTracker.reportResult(
                code = codeStr,
                result = bodyStr,
                message = msgStr,
                isSuccess = response.isSuccessful
            )


            // A failed response or a missing body ends the call without any state change or
            // navigation.
            if (!response.isSuccessful || response.body() == null) {
                response.errorBody()
                return
            }
            val userExists = response.body()!!
            // Stores the last listed country only when the list is non-empty. For unknown users,
            // handleUserExists can later overwrite it.
            userExists.countryCodes.lastOrNull()?.let {
                localStorage.putString("user.phone.register_iso", it)
            }

            handleUserExists(userExists)
        } catch (ex: IOException) {
            println(ex)
        }
    }

    /**
     * Keys in SavedStateHandle for the two selection flags and the stored server answer.
     */
    companion object {
        private const val KEY_SELECTING_PHONE      = "enterphone.selecting.phone"
        private const val KEY_SELECTING_MARKET     = "enterphone.selecting.market"
        private const val KEY_RESULTS              = "enterphone.results"
    }

}
