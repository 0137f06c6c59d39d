/*
 * Holds one immutable snapshot of everything the charging confirmation screen renders: its
 * ConfirmState, the charging area, the chosen charging and parking accounts, the session id, the
 * selected vehicle, and the tariff, transaction-fee and end-time price data. Most fields are
 * nullable, while the error flag, isDualAccount, the time selection and the parking account item
 * type always carry a value.
 */
package unnamed

import net.quarotro.android.chargingrepo.api.dto.ChargingAreaInfo
import net.quarotro.android.chargingrepo.api.dto.ChargingPriceCalculatedTransactionFee
import net.quarotro.android.chargingrepo.api.dto.ChargingPriceInfo
import net.quarotro.android.chargingrepo.api.dto.ChargingPriceInfoEstimate
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.parking.flows.charging.start.confirm.ConfirmState
import net.quarotro.android.parkingarea.models.ParkingArea

data class ConfirmChargingViewState(
    val uiState: ConfirmState,
    val chargingAreaInfo: ChargingAreaInfo?,
    val selectedChargingAccount: Account?,
    val selectedParkingAccount: Account?,
    val chargingSessionId: Long?,
    val selectedCar: Vehicle2?,
    val priceInfoTariff: ChargingPriceInfo?,
    val priceInfoTransactionFeeCalculated: List<ChargingPriceCalculatedTransactionFee>?,
    val priceInfoEndTimeEstimate: ChargingPriceInfoEstimate?,
    val priceLoadingError: Boolean,
    val parkingArea: ParkingArea?,
    val isDualAccount: Boolean,
    val parkingTimeSelection: TimeSpec,
    val parkingMopItemType: AccountUiState,
    val parkingPricePriceBreakDown: PriceBreakdown?,
)
