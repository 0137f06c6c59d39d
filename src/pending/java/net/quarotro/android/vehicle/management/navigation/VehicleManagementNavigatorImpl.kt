package net.quarotro.android.vehicle.management.navigation

import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.account.selector.navigation.impl.AccountSelectionFlowNavigationImpl
import net.quarotro.android.account.selector.navigation.openAccountSelector
import net.quarotro.android.carrepo.models.Region
import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.vehicle.management.screens.VehicleManagementAction

import unnamed.AddUpdateVehicleRouteAccountId
import unnamed.ChangeLicensePlateEvent
import unnamed.DefaultRouteArgs
import androidx.navigation.NavController
import unnamed.NavRoutes3
import unnamed.NavigationSource
import unnamed.RegionPickerRouteParams
import unnamed.VehicleIdentifierImpl
import unnamed.AccountSelectionHost
import unnamed.VehicleRouteArgs

/**
 * Routes vehicle management screens and passes results between them through the previous back
 * stack entry's savedStateHandle.
 */
internal class VehicleManagementNavigatorImpl(
    navRouteSource: NavRoutes3,
    accountSelectorNavigator: AccountSelectionFlowNavigationImpl,
    navigationController: NavController
) : VehicleManagementNavigation, AccountSelectionHost {

    override val selectionState get() = navRouteSource

    private val navigationController: NavController = navigationController
    private val navRouteSource: NavRoutes3 = navRouteSource
    private val accountSelectorNavigator: AccountSelectionFlowNavigation = accountSelectorNavigator

    /**
     * Always opens add/edit with vehicleId null, so the screen starts in add mode;
     * navigateToEditVehicle passes an id instead.
     */
    override fun openVehicleScreen(
        navigationSource: NavigationSource,
        isRegistrationFlow: Boolean,
        flowUi: VehicleManagementAction.RegistrationFlowUi?,
    ) = navigationController.navigateTo(
        route = VehicleManagementNavigation.routes.run {
            navRouteSource.addEditScreen.render(
                args = VehicleRouteArgs(
                    vehicleId = null,
                    isRegistrationFlow = isRegistrationFlow,
                    registrationFlowUi = flowUi,
                    navigationSource = navigationSource,
                )
            )
        }
    )

    /**
     * A null plate sends no change event, while the start route is still told to open change
     * license plate.
     */
    override fun openChangeLicensePlate(
        navigationSource: NavigationSource,
        plate: String?,
    ) = navigationController.navigateTo(
        route = VehicleManagementNavigation.routes.buildRouteString(
            route = navRouteSource.start,
            isStartWithChangeLicensePlateEvent = true,
            source = navigationSource,
            navigateToChangeLicensePlate = true,
            changeLicensePlateEvent = plate?.let { VehicleIdentifierImpl(6, it, null) },
        )
    )

    override fun navigateToStart(
        navigationSource: NavigationSource,
    ) = navigationController.navigateTo(
        route = VehicleManagementNavigation.routes.buildRouteString(
            route = navRouteSource.start,
            isStartWithChangeLicensePlateEvent = false,
            source = navigationSource,
            navigateToChangeLicensePlate = false,
            changeLicensePlateEvent = null,
        )
    )

    override fun navigateToEditVehicle(
        id: VehicleIdentifierImpl,
        navigationSource: NavigationSource,
    ) = navigationController.navigateTo(
        route = VehicleManagementNavigation.routes.run {
            navRouteSource.addEditScreen.render(
                args = VehicleRouteArgs(
                    vehicleId = id,
                    isRegistrationFlow = false,
                    registrationFlowUi = null,
                    navigationSource = navigationSource,
                )
            )
        }
    )

    override fun navigateToRegionPicker(
        countryCode: String,
        selectedRegion: String?,
    ) = navigationController.navigateTo(
        route = VehicleManagementNavigation.routes.run {
            navRouteSource.vehicleRegionScreen.render(
                args = RegionPickerRouteParams(
                    countryCode = countryCode,
                    preSelectedRegion = selectedRegion,
                )
            )
        }
    )

    /**
     * inclusive = true removes popUpToNode itself as well as everything above it before the start
     * route is pushed.
     */
    override fun navigateAndPopUpTo(
        navigationSource: NavigationSource,
        popUpToNode: NavRouteImpl,
    ) = navigationController.navigate(
        route = VehicleManagementNavigation.routes.buildRouteString(
            route = navRouteSource.start,
            isStartWithChangeLicensePlateEvent = false,
            source = navigationSource,
            navigateToChangeLicensePlate = false,
            changeLicensePlateEvent = null,
        ),
        options = {
            popUpTo(popUpToNode) {
                inclusive = true
            }
        },
    )

    override fun navigateToChangeLicensePlate(
        navigationSource: NavigationSource,
        changeEvent: ChangeLicensePlateEvent?,
    ) = navigationController.navigateTo(
        route = VehicleManagementNavigation.routes.buildRouteString(
            route = navRouteSource.start,
            isStartWithChangeLicensePlateEvent = true,
            source = navigationSource,
            navigateToChangeLicensePlate = true,
            changeLicensePlateEvent = changeEvent,
        )
    )

    override fun setAccountId(
        accountId: String?,
    ) = navigationController.navigateTo(
        route = VehicleManagementNavigation.routes.run {
            navRouteSource.countryPickerScreen.render(
                args = AddUpdateVehicleRouteAccountId(accountId, 2),
            )
        }
    )

    override val navigation get() = accountSelectorNavigator

    /**
     * Read from whichever entry is current, so it only sees a result after one of the handlers
     * below has popped and written it.
     */
    override val vehicleResult: VehicleManagementResult?
        get() = navigationController.destinationRegistry.currentBackStackEntry()
            ?.savedStateHandle?.get<VehicleManagementResult?>("vehicleManagementResult")

    /**
     * Pop first, then write: the result must land on the entry that becomes current after the pop,
     * not on the screen being closed. The key string must match the one read in vehicleResult.
     */
    override fun isVehicleResultHandled(result: VehicleManagementResult): Boolean {
        val popWasPerformed =
            navigationController.popBackStackTo(navRouteSource.start.routePattern(), true)
        // If nothing was popped the result is still written, onto the unchanged current entry; the
        // return value tells the caller whether the pop happened.
        navigationController.destinationRegistry.currentBackStackEntry()
            ?.savedStateHandle?.set("vehicleManagementResult", result)
        return popWasPerformed
    }

    override val region: Region?
        get() {
            val selectedRegionCode = navigationController.destinationRegistry.currentBackStackEntry()
                ?.savedStateHandle?.get<String?>("selected_region_code")
            val selectedRegionName = navigationController.destinationRegistry.currentBackStackEntry()
                ?.savedStateHandle?.get<String?>("selected_region_name")
            // A missing code yields null even when a name is stored; a missing name alone still
            // gives a Region with a null name.
            return if (selectedRegionCode != null) Region(selectedRegionCode, selectedRegionName, null) else null
        }

    /**
     * Same pop-then-write order as isVehicleResultHandled; both keys must match those read in
     * region.
     */
    override fun isRegionAllowed(region: Region): Boolean {
        val popWasPerformed =
            navigationController.popBackStackTo(navRouteSource.vehicleRegionScreen.routePattern(), true)
        navigationController.destinationRegistry.currentBackStackEntry()
            ?.savedStateHandle?.set("selected_region_code", region.regionCode)
        navigationController.destinationRegistry.currentBackStackEntry()
            ?.savedStateHandle?.set("selected_region_name", region.regionName)
        return popWasPerformed
    }

    /**
     * Pops exactly one entry instead of popping to a named route, so the result goes to whatever
     * screen lies directly beneath.
     */
    override fun canHandleVehicleResult(result: VehicleManagementResult): Boolean {
        val canPopBack = this.navigationController.popBackStack()
        navigationController.destinationRegistry.currentBackStackEntry()
            ?.savedStateHandle?.set("vehicleManagementResult", result)
        return canPopBack
    }

    /**
     * Reading this property pops the back stack every time it is accessed.
     */
    override val isLoading: Boolean
        get() = navigationController.popBackStack()

    override val selectedAccountId: String?
        get() {
            val handle = navigationController.destinationRegistry.currentBackStackEntry()
                ?.savedStateHandle
            // Key "selected_country" pairs with the write in canSelectAccount.
            return handle?.get<String?>("selected_country")
        }

    override fun canSelectAccount(accountId: String?): Boolean {
        val popWasPerformed =
            navigationController.popBackStackTo(navRouteSource.countryPickerScreen.routePattern(), true)
        navigationController.destinationRegistry.currentBackStackEntry()
            ?.savedStateHandle?.set("selected_country", accountId)
        return popWasPerformed
    }

    override fun setSelectedAccount(accountId: String?) {
        // Only payment methods that are valid and support pre-authorisation pass the constraints
        // here.
        openAccountSelector(
            navigator = navigation,
            navigationSource = "VehicleManagement",
            vehicleId = accountId,
            showAccountSelector = false,
            accountSelectorForFuturePayments = false,
            accountSelectionConstraints = setOf(
                AccountSelectionFlowNavigation.InputData.AccountSelectorConstraint.MOP_IS_VALID,
                AccountSelectionFlowNavigation.InputData.AccountSelectorConstraint.MOP_SUPPORTS_PRE_AUTH,
            )
        )
    }

    override fun dismiss() {
        navigationController.navigateTo(
            route = VehicleManagementNavigation.routes.run {
                navRouteSource.anprTerms.render(args = DefaultRouteArgs(2))
            }
        )
    }
}
