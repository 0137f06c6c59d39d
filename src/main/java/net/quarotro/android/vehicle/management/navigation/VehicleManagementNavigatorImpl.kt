/*
 * Drives the vehicle-management screens through a NavController. Forward moves either render a
 * route from the route source with bound arguments or build a start route string, then navigate to
 * it. Results travel backward through saved state: each result setter pops the back stack first,
 * then writes under a fixed key on the entry that becomes current. The matching getter reads that
 * key from the current entry, so a setter and its getter share a key, and the value shows up on
 * the screen below the popped one. Account picking is handed to the account selector navigator.
 */
package net.quarotro.android.vehicle.management.navigation

import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.account.selector.navigation.openAccountSelector
import net.quarotro.android.carrepo.models.Region
import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.vehicle.management.screens.VehicleManagementAction

import androidx.navigation.NavController
import unnamed.NavRoutes3
import unnamed.VehicleIdentifierImpl
import unnamed.NavigationSourceSavedState
import unnamed.ParkingFlowKey
import unnamed.AccountSelectionHost

internal class VehicleManagementNavigatorImpl(
    navRouteSource: NavRoutes3,
    accountSelectorNavigator: AccountSelectionFlowNavigation,
    navigationController: NavController
) : VehicleManagementNavigation, AccountSelectionHost {

    /**
     * Exposes the same route source that every route in this class is built from.
     */
    override val selectionState get() = navRouteSource

    private val navigationController: NavController = navigationController
    private val navRouteSource: NavRoutes3 = navRouteSource
    private val accountSelectorNavigator: AccountSelectionFlowNavigation = accountSelectorNavigator

    override fun openVehicleScreen(
        navigationSource: ParkingFlowKey,
        isRegistrationFlow: Boolean,
        flowUi: VehicleManagementAction.RegistrationFlowUi?,
    ) = navigationController.navigate(
        route = VehicleManagementNavigation.NavRoutes.run {
            // Step arguments are bound only for a Progress flow UI; any other flow UI or null
            // leaves them unbound. For example, Progress with step 2 of 5 binds 2L and 5L.
            navRouteSource.addEditScreen.render(
            ) {
                bindBoolean(isRegistrationFlowParam, isRegistrationFlow)
                bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, navigationSource.name)
                (flowUi as? VehicleManagementAction.RegistrationFlowUi.Progress)?.let {
                    bindLong(progressCurrentStepParam, it.currentStep.toLong())
                    bindLong(progressTotalStepsParam, it.totalSteps.toLong())
                }
            }
        }
    )

    /**
     * A null plate gives a null launch type; otherwise the plate is wrapped in a
     * VehicleIdentifierImpl. Either way the start route opens in selecting mode as an external
     * plate change.
     */
    override fun openChangeLicensePlate(
        navigationSource: ParkingFlowKey,
        plate: String?,
    ) = navigationController.navigate(
        route = VehicleManagementNavigation.NavRoutes.buildRouteString(
            route = navRouteSource.start,
            isSelecting = true,
            navigationSource = navigationSource,
            isExternalPlateChange = true,
            addEditVehicleLaunchType = plate?.let { VehicleIdentifierImpl(it) },
        )
    )

    /**
     * Opens the start route in plain mode: not selecting, no plate change, and no vehicle to
     * launch with.
     */
    override fun navigateToStart(
        navigationSource: ParkingFlowKey,
    ) = navigationController.navigate(
        route = VehicleManagementNavigation.NavRoutes.buildRouteString(
            route = navRouteSource.start,
            isSelecting = false,
            navigationSource = navigationSource,
            isExternalPlateChange = false,
            addEditVehicleLaunchType = null,
        )
    )

    /**
     * Registration is fixed to false here, and the identifier's plate, country and region fill the
     * edit screen's arguments.
     */
    override fun navigateToEditVehicle(
        id: VehicleIdentifierImpl,
        navigationSource: ParkingFlowKey,
    ) = navigationController.navigate(
        route = VehicleManagementNavigation.NavRoutes.run {
            navRouteSource.addEditScreen.render(
            ) {
                bindBoolean(isRegistrationFlowParam, false)
                bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, navigationSource.name)
                bindString(licensePlateParam, id.licenseNumber)
                bindString(countryCodeParam, id.countryCode)
                bindString(regionCodeParam, id.regionCode)
            }
        }
    )

    /**
     * The selected region may be null and is bound as given.
     */
    override fun navigateToRegionPicker(
        countryCode: String,
        selectedRegion: String?,
    ) = navigationController.navigate(
        route = VehicleManagementNavigation.NavRoutes.run {
            navRouteSource.vehicleRegionScreen.render(
            ) {
                bindString(countryCodeParam, countryCode)
                bindString(regionCodeParam, selectedRegion)
            }
        }
    )

    /**
     * Pops the back stack up to and including popUpToNode before pushing the start route, so that
     * node is not left below the new start screen.
     */
    override fun navigateAndPopUpTo(
        navigationSource: ParkingFlowKey,
        popUpToNode: NavRouteImpl,
    ) = navigationController.navigate(
        route = VehicleManagementNavigation.NavRoutes.buildRouteString(
            route = navRouteSource.start,
            isSelecting = false,
            navigationSource = navigationSource,
            isExternalPlateChange = false,
            addEditVehicleLaunchType = null,
        ),
        builder = {
            popUpTo(popUpToNode.contentDescription) {
                inclusive = true
            }
        },
    )

    /**
     * Same route as openChangeLicensePlate, but the caller passes the identifier directly.
     */
    override fun navigateToChangeLicensePlate(
        navigationSource: ParkingFlowKey,
        changeEvent: VehicleIdentifierImpl?,
    ) = navigationController.navigate(
        route = VehicleManagementNavigation.NavRoutes.buildRouteString(
            route = navRouteSource.start,
            isSelecting = true,
            navigationSource = navigationSource,
            isExternalPlateChange = true,
            addEditVehicleLaunchType = changeEvent,
        )
    )

    override fun setAccountId(
        accountId: String?,
    ) = navigationController.navigate(
        route = VehicleManagementNavigation.NavRoutes.run {
            navRouteSource.countryPickerScreen.render(
            ) {
                bindString(countryCodeParam, accountId)
            }
        }
    )

    override val navigation get() = accountSelectorNavigator

    /**
     * Reads the result that isVehicleResultHandled or canHandleVehicleResult left on the entry now
     * on top.
     */
    override val vehicleResult: VehicleManagementResult?
        get() = navigationController.currentBackStackEntry
            ?.savedStateHandle?.get<VehicleManagementResult?>("vehicleManagementResult")

    /**
     * The pop must come before the write. Written first, the result would sit on an entry that the
     * pop then removes.
     */
    override fun isVehicleResultHandled(result: VehicleManagementResult): Boolean {
        // Inclusive pop removes the start screen and everything above it. The result goes to
        // whatever entry is exposed, and is written even when no pop happened.
        val popWasPerformed =
            navigationController.popBackStack(navRouteSource.start.contentDescription, true)
        navigationController.currentBackStackEntry
            ?.savedStateHandle?.set("vehicleManagementResult", result)
        return popWasPerformed
    }

    /**
     * A region is returned only when a code is stored; the name may still be null, and the third
     * field is always null.
     */
    override val region: Region?
        get() {
            val selectedRegionCode = navigationController.currentBackStackEntry
                ?.savedStateHandle?.get<String?>("selected_region_code")
            val selectedRegionName = navigationController.currentBackStackEntry
                ?.savedStateHandle?.get<String?>("selected_region_name")
            return if (selectedRegionCode != null) Region(selectedRegionCode, selectedRegionName, null) else null
        }

    override fun isRegionAllowed(region: Region): Boolean {
        // Removes the region picker, including itself, so the two keys land on the screen that
        // opened it, where the region getter reads them.
        val popWasPerformed =
            navigationController.popBackStack(navRouteSource.vehicleRegionScreen.contentDescription, true)
        navigationController.currentBackStackEntry
            ?.savedStateHandle?.set("selected_region_code", region.regionCode)
        navigationController.currentBackStackEntry
            ?.savedStateHandle?.set("selected_region_name", region.regionName)
        return popWasPerformed
    }

    override fun canHandleVehicleResult(result: VehicleManagementResult): Boolean {
        // Unlike isVehicleResultHandled, this pops just the top entry, so the result goes to the
        // screen directly below.
        val canPopBack = this.navigationController.popBackStack()
        navigationController.currentBackStackEntry
            ?.savedStateHandle?.set("vehicleManagementResult", result)
        return canPopBack
    }

    override val isLoading: Boolean
        get() = navigationController.popBackStack()

    /**
     * Returns the value that canSelectAccount stored under "selected_country".
     */
    override val selectedAccountId: String?
        get() {
            val handle = navigationController.currentBackStackEntry
                ?.savedStateHandle
            return handle?.get<String?>("selected_country")
        }

    override fun canSelectAccount(accountId: String?): Boolean {
        // Pops the country picker inclusively, then stores the value on the entry below for
        // selectedAccountId to read.
        val popWasPerformed =
            navigationController.popBackStack(navRouteSource.countryPickerScreen.contentDescription, true)
        navigationController.currentBackStackEntry
            ?.savedStateHandle?.set("selected_country", accountId)
        return popWasPerformed
    }

    override fun setSelectedAccount(accountId: String?) {
        // The account selector is limited to accounts whose MOP is valid and supports
        // pre-authorisation. Choosing all accounts and removing an account are both turned off.
        navigation.openAccountSelector(
            input = "VehicleManagement",
            title = accountId,
            canChooseAllAccounts = false,
            isRemoveAccountAvailable = false,
            constraints = setOf(
                AccountSelectionFlowNavigation.InputData.AccountSelectorConstraint.MOP_IS_VALID,
                AccountSelectionFlowNavigation.InputData.AccountSelectorConstraint.MOP_SUPPORTS_PRE_AUTH,
            )
        )
    }

    override fun dismiss() {
        navigationController.navigate(
            route = VehicleManagementNavigation.NavRoutes.run {
                navRouteSource.anprTerms.render {}
            }
        )
    }
}
