package unnamed

import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigation
import net.quarotro.android.carrepo.models.Region
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

/**
 * The vehicle management flow's side of its navigator, on top of the flow's navigation: the flow's
 * routes, the account selector it opens, and the results (vehicle, region, country) its screens
 * hand back to each other through the back stack. VehicleManagementNavigatorImpl implements it;
 * the graph builder and the screens' callbacks reach the navigator through it.
 */
internal interface AccountSelectionHost : VehicleManagementNavigation {
    val selectionState: NavRoutes3

    val navigation: AccountSelectionFlowNavigation

    val vehicleResult: VehicleManagementResult?

    fun isVehicleResultHandled(result: VehicleManagementResult): Boolean

    val region: Region?

    fun isRegionAllowed(region: Region): Boolean

    fun canHandleVehicleResult(result: VehicleManagementResult): Boolean

    val isLoading: Boolean

    val selectedAccountId: String?

    fun canSelectAccount(accountId: String?): Boolean

    fun setSelectedAccount(accountId: String?)

    fun dismiss()
}
