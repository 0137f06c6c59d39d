/*
 * Asks the price repository for the estimated cost of parking in a map feature's area for the next
 * two hours. It uses the selected vehicle, or else the first known one, and the preferred account,
 * or else the first one. If either is missing it returns null. Only a PriceResult.Success produces
 * a ParkingPrice, made of the VAT-inclusive amount and the currency; every other result gives
 * null.
 */
package net.quarotro.android.map.find.viewmodel.footer.pages.areainfo

import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.pricerepo.PriceRepoImpl
import net.quarotro.android.pricerepo.PriceResult
import unnamed.AccountStore as AccountRepository
import unnamed.CarRepository
import unnamed.ParkingPrice

class ParkingAreaInfoRepository(
  private val carRepo: CarRepository,
  private val accountRepo: AccountRepository,
  private val priceRepo: PriceRepoImpl,
) {

  suspend fun getParkingPriceFor2Hours(feature: ParkingAreaMapFeature): ParkingPrice? {
    val now = Date().getTime()
    // Reads each flow's current value once and does not wait for later updates.
    val car = carRepo.selectedVehicleFlow.value
      ?: carRepo.vehiclesFlow.value.firstOrNull()
      ?: return null

    val account = accountRepo.preferredAccountFlow().value
      ?: accountRepo.accountsFlow().value.firstOrNull()
      ?: return null

    val parkingUserId = account.parkingUserId

    val areaNo = feature.areaNo
    val countryCode = feature.countryCode
    val portalId = feature.id
    // A null or empty parkingTypes list falls back to UNKNOWN. The enum's name is sent as a
    // string.
    val parkingType = feature.parkingTypes?.firstOrNull() ?: ParkingType.UNKNOWN

    // The value adds 7,200,000 ms, so the estimate covers the window from now to now plus two
    // hours, in epoch milliseconds.
    val endTime = now + 2L.toDuration(DurationUnit.HOURS).inWholeMilliseconds


    val result = priceRepo.estimatePrice(
      userId = null,
      parkingType = parkingType.name,
      parkingAreaId = portalId,
      parkingAreaCountryCode = countryCode,
      parkingAreaNo = areaNo,
      carCountryCode = car.carCountryCode,
      carLicenseNumber = car.licenseNumber,
      carStateCode = null,
      parkingUserId = parkingUserId,
      endDate = endTime,
      startDate = now,
    )

    if (result is PriceResult.Success) {
      return ParkingPrice(result.price.priceInclVat, result.price.currency)
    }
    return null
  }
}
