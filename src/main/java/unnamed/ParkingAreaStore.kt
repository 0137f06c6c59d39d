/*
 * Turns a selected ParkingArea into a NavKey and keeps only the latest one, which getOptionalValue
 * then returns. Missing strings become empty, unknown enum names are logged and replaced by
 * fallbacks, and a flag read from AreaSpecificInfoRepository decides the show-area-info argument.
 */
package unnamed

import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.parking.flows.parkbyorder.common.choices.parkingarea.AllowedPaymentMethodType
import net.quarotro.android.parking.flows.parkbyorder.common.choices.parkingarea.FreeParkingUX
import net.quarotro.android.mvvm.payments.repo.models.PaymentCardNetwork
import timber.log.Timber

class ParkingAreaStore(val localStorage: AreaSpecificInfoRepository) : OptionalValueProvider,
    ParkingAreaSelectionListener {
    /**
     * Null until the first onParkingAreaSelected call; each later call replaces it.
     */
    var currentParkingArea: NavKey? = null
    override fun getOptionalValue(): NavKey? = currentParkingArea
    override fun onParkingAreaSelected(parkingArea: ParkingArea) {
        val note = parkingArea.orEmptyNote()
        val countryCode = parkingArea.areaCountryCode ?: ""
        // Queried with the area id, note and name; the result is negated before it is passed to
        // shouldShowAreaInfo.
        val parkId = localStorage.hasSeen(parkingArea.id, note, parkingArea.areaName ?: "")
       val pav = NavKey(
           parkingArea.id,
           parkingArea.areaType ?: "",
           parkingArea.areaNumber,
           parkingArea.signageAreaCode,
           parkingArea.popUpMessage ?: "",
           parkingArea.areaName ?: "",
           parkingArea.areaCountryCode ?: "",
              parkingArea.areaDisplayPoint,
              parkingArea.freeParkingArea,
              parkingArea.tariffCalculatorModule,
              parkingArea.operatorName,
              if (parkingArea.hasParkingSpots) {
                  // With hasParkingSpots true, a null list becomes empty; with it false, the
                  // argument is null whatever coreParkingSpots holds.
                  parkingArea.coreParkingSpots ?: emptyList()
              } else null,
              parkingArea.allowedPaymentMethods?.mapNotNull { it ->
                  try {
                     AllowedPaymentMethodType.valueOf(it)
                  } catch (iae: IllegalArgumentException) {
                        Timber.e(iae, "Unknown AllowedPaymentMethodType")
                      // An unknown name is logged and kept as UNKNOWN instead of being dropped, so
                      // the list has as many entries as allowedPaymentMethods.
                      return@mapNotNull AllowedPaymentMethodType.UNKNOWN
                  }
              },
              parkingArea.allowedCardTypes?.mapNotNull {
                  // Any name for which findByName returns null is left out of the list.
                  PaymentCardNetwork.findByName(it)
              },
           parkingArea.pmZoneGroupId,
           parkingArea.shouldShowAreaInfo(!parkId),
           parkingArea.orEmptyNote(),
           parkingArea.showPopUpMessage,
           parkingArea.freeParkingUX?.let {
               // Both a null and an unknown freeParkingUX string end up as
               // OPTIONAL_START_FREE_PARKING.
               try {
                   FreeParkingUX.valueOf(it)
               } catch (iae: IllegalArgumentException) {
                   Timber.e(iae, "Unknown FreeParkingUX")
                   null
               }
           } ?: FreeParkingUX.OPTIONAL_START_FREE_PARKING,
           parkingArea.accessCodeSupport.equals("virtual", ignoreCase = true)
       )
        currentParkingArea = pav
    }
}
