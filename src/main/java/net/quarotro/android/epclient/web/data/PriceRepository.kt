/*
 * Assembles a price-estimate request from local state and Rx inputs and returns the backend's
 * estimate as an observable. One StartParking is filled in stages. First comes the end time. Then
 * the start date and type come from the active parking, or the type alone comes from the stored
 * selection. Then setParams adds area, account and licence fields once the area and billing
 * account have both emitted. Each filled request goes to the client, and the response body is cast
 * to EstimatedPriceState.
 */
package net.quarotro.android.epclient.web.data

import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.epclient.utils.firstTimeBasedParking
import net.quarotro.android.epclient.utils.parseParkingList
import net.quarotro.android.epclient.web.clients.QuaroTroClient
import net.quarotro.android.parking.flows.common.network.models.Parking
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.common.network.models.StartParking
import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.parkingarea.models.toParkingArea
import rx.Observable
import unnamed.KeyValueStore2

class PriceRepository(
    private val client: QuaroTroClient,
    private val local: KeyValueStore2
) {

    /**
     * The returned observable emits one EstimatedPriceState per combined emission of area and
     * billing account. parkingId and includePriceInUserCurrency are passed to the client
     * unchanged.
     */
    fun fetchEstimatedPrice(
        endTime: Long,
        carLicenseNumber: String,
        includePriceInUserCurrency: Boolean,
        parkingId: Long?,
        activeParkingList: Observable<List<Parking>>,
        selectedParkingArea: Observable<ParkingArea>,
        waitBillingAccount: Observable<Account>,
    ): Observable<EstimatedPriceState> {
        // Create observable with a start parking to estimate parking for.
        // If currently active parking, generate right values from that.
        // Otherwise, create new default params.
        val startParking = StartParking().apply {
            endDate = endTime
        }
        // The stored id set only decides which branch runs. The active parking's start date and
        // type come from activeParkingList, matched by id.
        val activeParks = local.getStringSet("current.active.parking_ids")
        val activeParking = firstTimeBasedParking(parseParkingList(activeParks))
        val parkingAreaOb =
            if (activeParking != null) {
                // If there is a currently active parking, its start date and parking type are used.
                val rawPricesObservable =
                    activeParkingList.flatMap { activeParkings -> Observable.from(activeParkings) }
                // Flattens each emitted list and keeps the parking whose parkingId equals the
                // stored one. Its start date and type are copied into startParking before it is
                // mapped to an area. If no element matches, nothing is emitted, so combineLatest
                // never fires and no estimate is requested.
                val mappedPricesObservable = rawPricesObservable
                    .filter { parkingList -> parkingList.parkingId == activeParking.id }
                    .doOnNext { activeParkingForPricing: Parking ->
                        startParking.startDate = activeParkingForPricing.startDate
                    }
                    .doOnNext { activeParkingForPricing: Parking ->
                        startParking.parkingType = activeParkingForPricing.parkingType
                    }
                    .map { parkingAreaObservable ->
                        parkingAreaObservable.toParkingArea()
                    }
                // Return the active parking area as the observable
                mappedPricesObservable
            } else {
                // Otherwise the last selected parking type is used
                val selectedParkingType = local.getString("selected-parking-type")
                // valueOf throws for a name that is not a ParkingType constant, so a stored "foo"
                // gives UNKNOWN.
                startParking.parkingType =
                    try {
                        ParkingType.valueOf(selectedParkingType)
                    } catch (e: Throwable) {
                        ParkingType.UNKNOWN
                    }

                // Don't do anything, just return the given parking area
                selectedParkingArea
            }
        // combineLatest waits until both sources have emitted. After that it re-runs setParams on
        // the same StartParking for every new value of either, and each result starts its own
        // estimatePrice call in the flatMap below.
        val providedArgsOb =
            Observable
                .combineLatest(parkingAreaOb, waitBillingAccount) { parkingArea, billingAccount ->
                    setParams(
                        startParking,
                        parkingArea,
                        billingAccount,
                        carLicenseNumber
                    )
                }
        // Get estimate from backend with the given params
        return providedArgsOb.flatMap { sp ->
            client.estimatePrice(
                includePriceInUserCurrency,
                parkingId,
                sp
            )
        }
            .doOnNext(WebApiErrorException.createErrorBundle())
            .map { response -> response.body() as EstimatedPriceState }
    }

    /**
     * Writes area, account and licence fields into sp and returns that same instance. The area
     * country code goes into both carCountryCode and parkingAreaCountryCode.
     */
    private fun setParams(
        sp: StartParking,
        parkArea: ParkingArea,
        account: Account,
        carLicenseNumber: String
    ) = sp.apply {
        carCountryCode = parkArea.areaCountryCode
        // An empty licence number is sent as "DUMMY"; a non-empty one such as "AB123" is sent
        // unchanged.
        this.carLicenseNumber = if (carLicenseNumber.isEmpty()) "DUMMY" else carLicenseNumber
        parkingAreaNumber = parkArea.areaNumber
        parkingUserId = account.parkingUserId
        parkingAreaCountryCode = parkArea.areaCountryCode
    }
}
