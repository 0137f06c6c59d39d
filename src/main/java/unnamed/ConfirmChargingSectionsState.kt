/*
 * Holds, as one immutable value, everything a charging confirmation is built from: the charging
 * and parking time selections, the charging and parking area, the plug, the vehicle or carpool
 * details and the account to charge.
 */
package unnamed

import net.quarotro.android.chargingrepo.api.dto.PlugType
import net.quarotro.android.epclient.web.data.Account

/**
 * Equality covers all seventeen fields, so changing any one through copy gives an unequal state.
 */
data class ConfirmChargingSectionsState(
    val chargingTimeSelection: TimeSpec,
    val parkingTimeSelection: TimeSpec,
    val chargingAreaName: String,
    val chargingAreaNumber: Long,
    val plugType: PlugType,
    val plugName: String,
    val isCarpool: Boolean,
    val carLicensePlate: String?,
    val carNickname: String,
    val carPoolCompany: String?,
    val vehicleListItemContentData: VehicleListItemData?,
    val isPlateListItemForParkingFlowsEnabled: Boolean,
    val parkingAreaName: String,
    val parkingAreaId: Long,
    val mopItemType: AccountUiState,
    val isDualAccount: Boolean,
    val chargingAccount: Account?
)
