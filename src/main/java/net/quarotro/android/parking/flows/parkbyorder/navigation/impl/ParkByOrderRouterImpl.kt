/*
 * Picks the next step of the park-by-order flow from the current session. The events getter runs a
 * fixed series of checks (no session, area not loaded, info popup, space choice, vehicle, payment
 * method chooser) and returns the first step still due; otherwise it returns SelectDuration and
 * may select a payment device on the way. handleInput must run first to start a session, and it
 * clears the flags that let the popup and vehicle steps appear only once per session. The
 * PolicyDurationMapper members are forwarded to the injected mapper.
 */
package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import net.quarotro.android.mvvm.payments.repo.models.PaymentMethodTypeMmop
import net.quarotro.android.parking.flows.parkbyorder.duration.viewmodel.PolicyDurationMapper
import net.quarotro.android.parking.flows.parkbyorder.duration.viewmodel.PolicyDurationMapperImpl
import unnamed.PurchaseOrderRepository
import unnamed.ParkByOrderSession
import unnamed.PaymentDataRepository
import unnamed.StartInputData
import unnamed.StartParkByOrderInputDataArg
import unnamed.ActionCallbacks3
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.runBlocking
import net.quarotro.android.parking.flows.parkbyorder.common.choices.parkingarea.AllowedPaymentMethodType
import unnamed.toPaymentMethodTypeMmop

internal class ParkByOrderRouterImpl(
    private val ongoingParkingRepo: PurchaseOrderRepository,
    private val dataStorageFactory: ParkByOrderSession.Factory,
    private val paymentDataRepo: PaymentDataRepository,
    private val vehicleSelectionMutator: ActionCallbacks3,
    private val parkByOrderFlowTypeChooser: PolicyDurationMapperImpl,
) : ParkByOrderFlowNavigation,
    PolicyDurationMapper by parkByOrderFlowTypeChooser {

    /**
     * Null until handleInput runs, and until then events returns NoDataDismissEntireFlow.
     */
    private var currentSession: ParkByOrderSession? = null
    override val dialog: ParkByOrderSession?
        get() = currentSession

    /**
     * These guards keep VehicleSelection (startShown) and ImportantInformation (resumeShown) to at
     * most once per session, and handleInput clears both.
     */
    private var startShown = false
    private var resumeShown = false

    /**
     * True while the repository holds any order not marked as stopped by the user; an empty list
     * gives false.
     */
    override val isLoading: Boolean
        get() = ongoingParkingRepo.state.value.any { !it.markedAsStoppedByUser }

    override val events: ParkByOrderFlowNavigation.Event get() {
        val session = currentSession ?: return ParkByOrderFlowNavigation.Event.NoDataDismissEntireFlow

        val loadArgs: StartParkByOrderInputDataArg = session.getInputData()
        val navKey = session.getOptionalValue()
        val selectedSpace = session.observeParkingSpace().value

        var cachedPayment: String? = null

        if (navKey != null) {
            // runBlocking blocks the calling thread until the last-used device id for navKey.id
            // comes back, because a property getter cannot suspend.
            runBlocking {
                cachedPayment = paymentDataRepo.getLastUsedPaymentDeviceId(navKey.id)
            }
        }

        // first time launch it loads the data
        if (navKey == null) {
            return ParkByOrderFlowNavigation.Event.LoadParkingArea(loadArgs.parkingAreaId)
        }

        val paymentCards = navKey.paymentCards
        val allowedPayment = navKey.allowedPaymentTypes
        val popUpMessage = navKey.popupMessage
        val popUpShouldShow = navKey.showPopUp

        // This check comes before the space selector, so the popup is shown first, and a second
        // call with the same session moves past it.
        if (popUpShouldShow && !resumeShown) {
            resumeShown = true
            return ParkByOrderFlowNavigation.Event.ImportantInformation(popUpMessage)
        }

        val spaceNumbers = navKey.spaceNumbers
        if (spaceNumbers != null && selectedSpace == null) {
            return ParkByOrderFlowNavigation.Event.SpaceSelector(
                StartInputData(
                    areaName = navKey.areaName ?: navKey.areaNumber.toString(),
                    parkingSpaces = spaceNumbers.toImmutableList(),
                ),
            )
        }

        if (session.requestVehicle(navKey.freeParkingArea)) {
            // If the vehicle step was already returned, control falls through to payment even
            // while requestVehicle still returns true.
            if (!startShown) {
                startShown = true
                return ParkByOrderFlowNavigation.Event.VehicleSelection
            }
        }

        // we have area data for sure. get the cached payment
        val cachedPayment1 = cachedPayment

        val selectableMops: List<PaymentMethodTypeMmop> =
            allowedPayment?.mapNotNull(AllowedPaymentMethodType::toPaymentMethodTypeMmop).orEmpty()
        val selectorMoPIds =
            paymentDataRepo.getAvailablePaymentMethods(
                selectableMops,
                paymentCards.orEmpty(),
            )

        // The chooser step is skipped when the cached method is still allowed, when exactly one
        // method exists, or when the session has asked once; otherwise MopChooser is returned.
        val shouldShowChooser =
            cachedPayment1 in selectorMoPIds ||
                selectorMoPIds.size == 1 ||
                session.hasAskedToSelectPaymentUser()

        if (!shouldShowChooser) {
            // (The chooser is asked once per session, as the popup and vehicle steps are: its close goes back to the
            // area's load, whose next step is then the durations; unmarked, the chooser would open again at once.)
            session.markAskedToSelectPaymentUser()
            return ParkByOrderFlowNavigation.Event.MopChooser
        }

        val listOfAllowedIds =
            paymentDataRepo.getAvailablePaymentMethods(
                allowedPayment?.mapNotNull(AllowedPaymentMethodType::toPaymentMethodTypeMmop).orEmpty(),
                paymentCards.orEmpty(),
            )

        // For example, with allowed ids [a, b], no cached id and the chooser already asked,
        // neither branch selects anything and SelectDuration is returned with no device set here;
        // with cached id b, b is selected.
        if (listOfAllowedIds.size == 1) {
            paymentDataRepo.setSelectedPaymentDeviceForParking(listOfAllowedIds.first())
        } else {
            if (cachedPayment1 != null && cachedPayment1 in listOfAllowedIds) {
                paymentDataRepo.setSelectedPaymentDeviceForParking(cachedPayment1)
            }
        }

        return ParkByOrderFlowNavigation.Event.SelectDuration
    }

    override fun selectPaymentDevice(deviceId: String) {
        paymentDataRepo.setSelectedPaymentDeviceForParking(deviceId)
    }

    override fun handleInput(args: StartParkByOrderInputDataArg) {
        vehicleSelectionMutator.onConfirm()

        // These flags are cleared so the popup and vehicle steps can be returned again for the new
        // session.
        startShown = false
        resumeShown = false

        val newSession = dataStorageFactory.create(args)
        // If the area is already in the repository it is applied before the session becomes
        // current, so events can go straight past loading.
        newSession.areaRepo.getParkingArea(newSession.arguments.parkingAreaId)?.let {
            newSession.onParkingAreaSelected(it)
        }
        currentSession = newSession
    }
}
