/*
 * Drives the add/edit vehicle screen. It builds one immutable State from the user's profile,
 * accounts, feature flags and the vehicle passed in the mode, and exposes it as a StateFlow that
 * the screen observes. Screen actions either change State directly or start a coroutine in
 * viewModelScope that calls CarRepository. Those actions are picking a car, opening the region
 * field, saving, deleting and choosing an account. Every outcome goes through updateOperationState
 * into the single vehicleOperationState slot: Loading while an operation runs, or Content carrying
 * a VehicleEffect. The screen calls onConsumeVehicleOperationStateEvent after handling an effect,
 * which puts the slot back to Consumed.
 */
package net.quarotro.android.vehicle.management.screens

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.account.selector.AccountItemViewMapper
import net.quarotro.android.account.selector.AccountSelectorMode
import net.quarotro.android.account.selector.matchesConstraint
import net.quarotro.android.account.selector.matchesConstraints
import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.account.selector.toAccountSummary
import net.quarotro.android.account.selector.toPaymentAccountModel
import net.quarotro.android.carrepo.api.dto.MatchingRegionsResponse
import net.quarotro.android.carrepo.models.Car
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.epclient.web.data.ProductPackageType
import net.quarotro.android.flags.Country
import net.quarotro.android.vehicle.management.components.VehicleDeletionHandler
import net.quarotro.android.vehicle.management.components.VehicleEffect
import net.quarotro.android.vehicle.management.components.VehicleEffect.Consumed
import net.quarotro.android.vehicle.management.components.VehicleEffect.MatchingRegionsFetchSucceeded
import net.quarotro.android.vehicle.management.components.VehicleEffect.ValidationResult2
import net.quarotro.android.vehicle.management.components.VehicleOperation
import net.quarotro.android.vehicle.management.components.VehicleOperation.AddVehicle
import net.quarotro.android.vehicle.management.components.VehicleOperation.EditVehicle
import net.quarotro.android.vehicle.management.components.VehicleOperation.GetRegions
import net.quarotro.android.vehicle.management.components.VehicleOperation.GetVehicleInformation
import unnamed.AccountIconViewData
import unnamed.AccountLookup
import unnamed.AccountStore
import unnamed.ActionResult2
import unnamed.AddVehicleScreenSeenEvent
import unnamed.AnalyticsTrackerImpl
import androidx.lifecycle.ViewModel
import unnamed.CarRepository
import unnamed.toDtoCar
import net.quarotro.android.vehicle.management.components.mapErrorToDialog
import unnamed.CountryRegistry
import unnamed.DefaultVehicleFlag
import unnamed.EditVehicleSeenEvent
import unnamed.ErrorBannerData
import kotlinx.coroutines.Job
import unnamed.KeyValueStore
import unnamed.LegacyStorageHolder
import unnamed.LicensePlateValidator
import unnamed.NameValidator
import unnamed.NavigationSourceSavedState
import unnamed.ParkingFlowKey
import unnamed.PhoneUserHelper
import unnamed.ProfileStatusSource
import unnamed.ResourceFormatter
import unnamed.StringKeys
import unnamed.toParkingFlowKey
import kotlinx.collections.immutable.toPersistentList
import unnamed.MatchingRegionMapper

/**
 * configBehavior and licensePlateInputFieldValidator are internal rather than private, so code in
 * the same module can read the feature flags and the plate character pattern directly.
 */
@Suppress("LongParameterList", "TooGenericExceptionThrown", "CyclomaticComplexMethod", "NestedBlockDepth", "LongMethod")
class AddEditVehicleScreenViewModel(
    mode: VehicleManagementAction,
    navigationSourceArgProvider: NavigationSourceSavedState,
    private val carRepo: CarRepository,
    private val phoneUserHelper: PhoneUserHelper,
    private val resourcesProvider: ResourceFormatter,
    private val accountRepository: AccountStore,
    private val profileStatusRepo: ProfileStatusSource,
    private val accountItemViewMapper: AccountItemViewMapper,
    private val cameraParkStorage: LegacyStorageHolder,
    internal val configBehavior: KeyValueStore,
    private val defaultVehicleEnabledFlag: DefaultVehicleFlag,
    private val licensePlateValidator: LicensePlateValidator,
    internal val licensePlateInputFieldValidator: NameValidator,
    private val tracker: AnalyticsTrackerImpl
) : ViewModel() {

    /**
     * The initial State is computed once, at construction, from the current values of the profile
     * and account flows. Later changes to the accounts are not reflected here; only
     * onAccountSelected looks the accounts up again.
     */
    private val _uiState: MutableStateFlow<State> = MutableStateFlow(
        State(
            mode = mode,
            userPaysPerCar = run {
                val profileStatus = profileStatusRepo.getCurrent().value
                val accounts = profileStatus.accounts
                // True when at least one account is private and its parking user's package is
                // CAR_BASED. An empty account list gives false.
                accounts.any { account ->
                    (account.parkingUser.productPackage?.productPackageType == ProductPackageType.CAR_BASED) && account.isPrivate()
                }
            },
            userCountryCode = phoneUserHelper.countryIso,
            supportsAnpr = run {
                val accounts = accountRepository.accountsFlow().value
                // ANPR needs at least one account with anprEnabled and a user country outside US
                // and CA. The uppercase call means a lower-case "us" or "ca" is excluded as well.
                accounts.any { it.parkingUser.anprEnabled } && phoneUserHelper.countryIso
                    .uppercase() !in setOf("US", "CA")
            },
            supportsDefaultVehicle = run {
                // The default-vehicle option requires both the feature flag and at least one
                // private account.
                defaultVehicleEnabledFlag.isDefaultVehicleEnabled() && accountRepository.accountsFlow().value.any { it.isPrivate() }
            },
            vehicleOperationState = ActionResult2.Content(Consumed),
            selectedAccount = run {
                // The preselected account comes from the car's auto-pay parking user id when that
                // id resolves. Otherwise it falls back to the only account, when there is exactly
                // one. For example, with two accounts and no auto-pay, nothing is preselected.
                val car = mode.extractCar()
                val account =
                    car?.autoPayFeature?.parkingUserId?.let { parkingUserId ->
                        AccountLookup.findByParkingUserId(
                            parkingUserId,
                            accountRepository
                        )
                    }
                        ?: accountRepository.accountsFlow().value.takeIf { it.size == 1 }
                            ?.first()
                // A candidate account is kept only if it satisfies both constraints, a valid
                // payment method and pre-authorisation support. Otherwise selectedAccount starts
                // as null.
                account?.takeIf {
                    it.matchesConstraints(
                        setOf(
                            AccountSelectionFlowNavigation.InputData.AccountSelectorConstraint.MOP_IS_VALID,
                            AccountSelectionFlowNavigation.InputData.AccountSelectorConstraint.MOP_SUPPORTS_PRE_AUTH
                        )
                    )
                }?.toAccountItem()
            },
            lastSuccessfulNonEmptyRegionFetch = null,
            evcFeatureEnabled = configBehavior.hasFlag(CoreFeatureFlags.EvcVehicleOption),
            editLpnFeatureEnabled = configBehavior.hasFlag(CoreFeatureFlags.EditLicensePlate),
            vehicleCountryFieldSupported = configBehavior.hasFlag(CoreFeatureFlags.VehicleCountryField),
            errorBanner = mode.extractCar()?.takeIf { it.isEnabled }?.let {
                // The banner is built only when the mode yields a car whose isEnabled is true; any
                // other case leaves errorBanner null.
                ErrorBannerData(
                    title = resourcesProvider.format(
                        StringKeys.vehiclemanagement_ongoing_parking_error_title
                    ),
                    body = resourcesProvider.format(
                        StringKeys.add_edit_vehicle_screen_vehicle_blacklisted_banner_body
                    )
                )
            }
        )
    )

    val uiState: StateFlow<State> = _uiState.asStateFlow()
    /**
     * Read once from the saved navigation source and converted to a ParkingFlowKey.
     */
    val navigationSourceArg: ParkingFlowKey =
        navigationSourceArgProvider.getNavigationSource().toParkingFlowKey()
    /**
     * Holds the last region-fetch coroutine so that cancelRegionFetching can stop it. It is not
     * cleared when the fetch ends, and cancelling a finished job has no effect.
     */
    private var fetchRegionsJobReference: Job? = null

    /**
     * Deletion shares this screen's operation slot. The handler writes through
     * updateOperationState and reads the current slot through the lambda, so its results arrive in
     * the same uiState.
     */
    private val vehicleDeletionHandler: VehicleDeletionHandler =
        VehicleDeletionHandler(
            carRepo,
            viewModelScope,
            ::updateOperationState,
            { _uiState.value.vehicleOperationState },
            tracker,
            resourcesProvider,
        )
    /**
     * Records exactly one screen-seen analytics event per view model instance, chosen by the mode.
     */
    init {
        _uiState.value.mode
            .let { mode ->
                when (mode) {
                    is VehicleManagementAction.Add -> {
                        tracker.analyticsRecorder.track(
                            AddVehicleScreenSeenEvent()
                        )
                    }
                    is VehicleManagementAction.Edit -> {
                        tracker.analyticsRecorder.track(
                            EditVehicleSeenEvent()
                        )
                    }
                }
            }
    }

    fun isEditMode(): Boolean {
        return _uiState.value.mode is VehicleManagementAction.Edit
    }

    fun onCarSelected(
        car: Car
    ) {
        // The car must carry a vehicleType, which is used as the country ISO code for the lookups
        // below; a null value throws a NullPointerException.
        val vehicleType = car.vehicleType!!
        val licensePlateNumber = car.licenseNumber
        // Five specific countries use a dedicated validator method, and every other known country
        // uses the generic country-format check. A vehicleType that matches no country counts as a
        // format match (true).
        val licensePlateMatchesFormat = (Country.findByIso(vehicleType, null))
            ?.let {
                when (it) {
                    CountryRegistry.spain -> licensePlateValidator.matchesStandardCarVehiclePattern(licensePlateNumber)
                    CountryRegistry.slovenia -> licensePlateValidator.matchesTrailerVehiclePattern(licensePlateNumber)
                    CountryRegistry.faroeIslands -> licensePlateValidator.matchesTaxiVehiclePattern(licensePlateNumber)
                    CountryRegistry.hungary -> licensePlateValidator.matchesMotorcycleVehiclePattern(licensePlateNumber)
                    CountryRegistry.portugal -> licensePlateValidator.matchesTractorVehiclePattern(licensePlateNumber)
                    else -> licensePlateValidator.matchesCountryFormat(it, licensePlateNumber)
                }
            }
            ?: true
        // Plates are looked up only for the country the user is registered in.
        val featureSupported = Country.findByIso(vehicleType, null)?.let(phoneUserHelper::isRegisteredCountry) ?: false
        // The order of the branches matters. A plate that matches the format in a registered
        // country triggers a remote lookup. A plate that matches the format anywhere else is
        // accepted as Valid without a lookup. A plate that fails the format check is Invalid.
        when {
            licensePlateMatchesFormat && featureSupported ->
                updateOperationState(ActionResult2.Loading(GetVehicleInformation))
                    .also {
                        // Loading is set before the coroutine starts, so the screen shows progress
                        // at once; doGetVehicleInfo later replaces it with the result.
                        viewModelScope.launch {
                            doGetVehicleInfo(vehicleType, licensePlateNumber)
                        }
                    }
            licensePlateMatchesFormat -> {
                updateOperationState(
                    ActionResult2.Content(
                        ValidationResult2.Valid(
                            licensePlateNumber,
                            vehicleType
                        )
                    )
                )
            }

            else -> {
                updateOperationState(
                    ActionResult2.Content(
                        ValidationResult2.Invalid(
                            lpn = licensePlateNumber,
                            countryIso = vehicleType,
                            isEditMode = isEditMode(),
                        )
                    )
                )
            }
        }
    }

    fun onRegionFieldClick(licensePlateNumber: String, countryCode: String) {
        if (licensePlateNumber.isBlank()) {
            // Both arguments are preconditions. A blank plate or country throws instead of
            // fetching.
            throw IllegalStateException("onRegionFieldClick should not be called with empty licensePlateNumber")
        }
        if (countryCode.isBlank()) {
            throw IllegalStateException("onRegionFieldClick should not be called with empty countryCode")
        }
        // We need to call the lastSuccessfulNonEmptyRegionFetch to check if we had a matching result before
        // and only reuse it when it was fetched for the same license plate and country
        val lastSuccessfulNonEmptyRegionFetch = _uiState.value.lastSuccessfulNonEmptyRegionFetch
        // The cached regions are reused only when both plate and country equal the ones they were
        // fetched for. For example, a cache for plate "AB123" and country "IT" serves a click with
        // "AB123"/"IT", while "AB124"/"IT" gives a null hit.
        val hit =
            lastSuccessfulNonEmptyRegionFetch?.let {
                if (
                    it.licensePlate == licensePlateNumber &&
                    it.countryCode == countryCode
                ) {
                    lastSuccessfulNonEmptyRegionFetch
                } else {
                    null
                }
            }?.regions
                ?.map { matchingRegion -> MatchingRegionMapper.toRegion(matchingRegion) }
                ?.toPersistentList()
        // A fetch counts as running only while the slot is Loading with a GetRegions operation.
        val fetchingRegionsInProgress = (_uiState.value.vehicleOperationState as? ActionResult2.Loading)?.value is GetRegions
        // A cache hit wins over a running fetch. A new job is launched only when there is neither.
        when {
            hit != null ->
                ActionResult2.Content(
                    MatchingRegionsFetchSucceeded(licensePlateNumber, hit, countryCode)
                ).run { updateOperationState(this) }
            // While a fetch is running, Loading is emitted again with the clicked country instead
            // of starting a second job.
            fetchingRegionsInProgress ->
                ActionResult2.Loading(GetRegions(countryCode))
                    .run { updateOperationState(this) }
            else ->
                fetchRegionsJobReference = viewModelScope.launch {
                    doGetMatchingRegionsFromRepo(countryCode, licensePlateNumber)
                }
        }
    }

    fun saveCar(car: Car) {
        when (val mode = _uiState.value.mode) {
            is VehicleManagementAction.Add -> {
                updateOperationState(ActionResult2.Loading(AddVehicle))
                viewModelScope.launch { addCar(car) }
            }

            is VehicleManagementAction.Edit -> {
                // The original plate, type and category are read from the unedited car before
                // launching. editCar uses them to find the stored vehicle, even when the edited
                // car has a new plate.
                val originalCar = mode.car
                val currentLicenseNumber = originalCar.licenseNumber
                val currentVehicleType = originalCar.vehicleType
                val currentVehicleCategory = originalCar.vehicleCategory
                updateOperationState(ActionResult2.Loading(EditVehicle))
                viewModelScope.launch {
                    editCar(
                        currentLicenseNumber,
                        currentVehicleType,
                        currentVehicleCategory,
                        car
                    )
                }
            }
        }
    }

    /**
     * An account chosen in the account selector becomes the car's account; an id no account has
     * clears the selection.
     */
    fun onAccountSelected(uniqueId: String) {
        // An id that matches no account yields null, which clears selectedAccount.
        val account = AccountLookup.findByUniqueId(accountRepository, uniqueId)
        _uiState.update { it.copy(selectedAccount = account?.toAccountItem()) }
    }

    /**
     * The ANPR (camera parking) terms count as accepted once the terms screen has stored its flag.
     */
    fun isAnprTermsAccepted(): Boolean = cameraParkStorage.storage.getBoolean("NEW_CAMERAPARK_TERMS_ACCEPTED")

    /**
     * The plate typed so far is valid while it is empty or holds only the characters the plate
     * field's validator allows.
     */
    fun isPlateInputValid(input: String): Boolean =
        input.isEmpty() || licensePlateInputFieldValidator.allowedNamePattern.matches(input)

    fun onDeleteVehicleRequested(car: Car) {
        updateOperationState(ActionResult2.Content(VehicleEffect.ShowDeleteConfirmation(car)))
    }

    fun onDeleteVehicleConfirmed(car: Car) {
        vehicleDeletionHandler.onDeleteVehicleConfirmed(car)
    }

    /**
     * Stops a running region fetch; the sheet learns of it through the cancelled effect.
     */
    fun cancelRegionFetching() {
        // The cancelled effect is emitted even when no fetch job exists.
        fetchRegionsJobReference?.cancel()
        updateOperationState(ActionResult2.Content(VehicleEffect.MatchingRegionFetchingCancelled))
    }

    /**
     * The screen has handled the last effect.
     */
    fun onConsumeVehicleOperationStateEvent() {
        updateOperationState(ActionResult2.Content(Consumed))
    }

    /**
     * Looks the plate up for its country: a found vehicle is a match, an empty answer no match,
     * and a failed call an API error; each ends the GetVehicleInformation operation.
     */
    private suspend fun doGetVehicleInfo(countryIso: String, lpn: String) {
        // A success with a vehicle becomes Match and a success with null becomes NoMatch. An error
        // becomes ApiError carrying the exception, with the current edit-mode flag.
        val validation = when (val result = carRepo.getVehicleInfo(lpn, countryIso)) {
            is CarRepository.Result.Success -> result.value
                ?.let { ValidationResult2.Match(lpn, countryIso, it) }
                ?: ValidationResult2.NoMatch(lpn, countryIso, isEditMode())
            is CarRepository.Result.Error -> ValidationResult2.ApiError(lpn, countryIso, isEditMode(), result.exception)
        }
        updateOperationState(ActionResult2.Content(validation))
    }

    /**
     * Fetches the regions matching the plate in the country; a non-empty answer is kept as the
     * cache onRegionFieldClick reads. A failure ends the fetch with the error dialog.
     */
    private suspend fun doGetMatchingRegionsFromRepo(countryCode: String, lpn: String) {
        // Loading is set inside the coroutine itself. From then on, a repeated onRegionFieldClick
        // sees the fetch as running.
        updateOperationState(ActionResult2.Loading(GetRegions(countryCode)))
        when (val result = carRepo.getMatchingRegions(lpn, countryCode)) {
            is CarRepository.Result.Success -> {
                val response = result.value
                // Only non-empty answers are cached. An empty answer is still reported as success
                // with an empty list, and the next click fetches again.
                if (response.regions.isNotEmpty()) {
                    _uiState.update { it.copy(lastSuccessfulNonEmptyRegionFetch = response) }
                }
                updateOperationState(
                    ActionResult2.Content(
                        MatchingRegionsFetchSucceeded(
                            lpn,
                            response.regions.map { MatchingRegionMapper.toRegion(it) }.toPersistentList(),
                            countryCode
                        )
                    )
                )
            }
            is CarRepository.Result.Error ->
                updateOperationState(mapErrorToDialog(tracker, GetRegions(countryCode), result.exception, resourcesProvider))
        }
    }

    /**
     * Success returns the car as passed in. A repository error becomes the dialog state that
     * mapErrorToDialog builds for AddVehicle.
     */
    private suspend fun addCar(car: Car) {
        updateOperationState(
            when (val result = carRepo.addCar(car.toDtoCar())) {
                is CarRepository.Result.Success -> ActionResult2.Content(VehicleEffect.AddVehicleSucceeded(car))
                is CarRepository.Result.Error -> mapErrorToDialog(tracker, AddVehicle, result.exception, resourcesProvider)
            }
        )
    }

    /**
     * The stored vehicle is found by its original plate, type and category; the edited car
     * replaces it.
     */
    private suspend fun editCar(
        currentLicenseNumber: String,
        currentVehicleType: String?,
        currentVehicleCategory: String?,
        car: Car
    ) {
        // Unlike addCar, success carries the repository's returned value rather than the car
        // passed in.
        updateOperationState(
            when (val result = carRepo.editCar(currentLicenseNumber, currentVehicleType, currentVehicleCategory, car)) {
                is CarRepository.Result.Success -> ActionResult2.Content(VehicleEffect.EditVehicleSucceeded(result.value))
                is CarRepository.Result.Error -> mapErrorToDialog(tracker, EditVehicle, result.exception, resourcesProvider)
            }
        )
    }

    /**
     * The mapping mode is chosen by the AccountSelectorUsePaymentItem flag. The not-accepted
     * payment method marker is shown when the account fails the pre-authorisation constraint.
     */
    private fun Account.toAccountItem(): AccountItem =
        AccountItem(
            uniqueId,
            parkingUserId,
            accountItemViewMapper.map(
                AccountSelectorMode.StandardMode(
                    when (configBehavior.hasFlag(CoreFeatureFlags.AccountSelectorUsePaymentItem)) {
                        true -> AccountItemViewMapper.AccountMappingMode.USE_PAYMENT_VIEW_DATA_FOR_PERSONAL_ACCOUNTS
                        false -> AccountItemViewMapper.AccountMappingMode.USE_ACCOUNT_VIEW_DATA
                    },
                    showNotAcceptedMop = !matchesConstraint(AccountSelectionFlowNavigation.InputData.AccountSelectorConstraint.MOP_SUPPORTS_PRE_AUTH),
                    false
                ),
                toAccountSummary(),
                toPaymentAccountModel()
            )
        )

    /**
     * Replaces only the operation slot. update performs an atomic copy of the current State, so
     * other fields changed concurrently are kept.
     */
    private fun updateOperationState(vehicleOperationState: ActionResult2<VehicleOperation, VehicleEffect, Nothing>) {
        _uiState.update {
            it.copy(
                vehicleOperationState = vehicleOperationState
            )
        }
    }
    /**
     * The complete screen state. vehicleOperationState holds the one current operation or effect,
     * and lastSuccessfulNonEmptyRegionFetch is the region cache that onRegionFieldClick checks.
     */
    data class State(
        val mode: VehicleManagementAction,
        val userPaysPerCar: Boolean,
        val userCountryCode: String,
        val supportsAnpr: Boolean,
        val supportsDefaultVehicle: Boolean,
        val vehicleOperationState: ActionResult2<VehicleOperation, VehicleEffect, Nothing>,
        val selectedAccount: AccountItem?,
        val lastSuccessfulNonEmptyRegionFetch: MatchingRegionsResponse?,
        val evcFeatureEnabled: Boolean,
        val editLpnFeatureEnabled: Boolean,
        val vehicleCountryFieldSupported: Boolean,
        val errorBanner: ErrorBannerData?
    )
    /**
     * An account as shown on the screen: its unique id, its parking user id, and the view data
     * produced by the account item mapper.
     */
    data class AccountItem(
        val uniqueId: String,
        val parkingUserId: Long,
        val accountItemViewData: AccountIconViewData
    )
}
