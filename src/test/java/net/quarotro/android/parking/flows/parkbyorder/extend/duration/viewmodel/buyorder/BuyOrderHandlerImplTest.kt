/*
 * Runs BuyOrderHandlerImpl against a real ParkByOrderCreateRepoImpl and RequestsHandler, with a
 * hand-written OrderApi as the only network edge. The selected duration reaches the handler
 * through DurationProvider2's StateFlow. The handler creates a time-based order for it and
 * publishes Data carrying the order id. The fake API answers the first call at once, but parks the
 * second call on a CompletableDeferred that is never completed. That keeps the new order in
 * flight, so the test can see the state the handler shows in between.
 */
package net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder

import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingType
import net.quarotro.android.parkbyorderrepo.start.RequestsHandler
import net.quarotro.android.parkbyorderrepo.start.create.ParkByOrderCreateRepoImpl
import net.quarotro.android.parkbyorderrepo.start.create.network.ClientRequestBuyTimeOrder
import net.quarotro.android.parkbyorderrepo.start.create.network.ClientRequestPolicyBasedOrder
import net.quarotro.android.parkbyorderrepo.start.create.network.ClientRequestTimeBasedOrder
import net.quarotro.android.parkbyorderrepo.start.create.network.OrderClientResponse
import net.quarotro.android.parkbyorderrepo.start.create.network.PriceDetails
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import unnamed.AnalyticsHolder10
import unnamed.CrashlyticsLogger
import unnamed.DelegatingTracker
import unnamed.DurationProvider2
import unnamed.GooglePayHandler
import unnamed.GooglePayRequest
import unnamed.OngoingParking
import unnamed.OngoingParkingHolder
import unnamed.OrderApi
import unnamed.PaymentButtonState
import unnamed.PaymentDataRepository
import unnamed.PaymentDeviceStoreImpl
import unnamed.SelectedDuration
import unnamed.TitleProvider

/** The order that extends a park-by-order parking by the duration the driver picks. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class BuyOrderHandlerImplTest {

    /**
     * Durations are in milliseconds, so 30 * minute is 1_800_000.
     */
    private val minute = 60_000L

    /**
     * An extendable ongoing parking with area and car country SE, handed to the handler through
     * OngoingParkingHolder before any order is made.
     */
    private val parking = OngoingParking(
        parkingId = 1L, orderParkingId = "p-1", orderId = "o-1", parkingType = OngoingParkingType.NORMAL_TIME,
        parkingSpotNumber = null, areaId = 3L, areaName = null, areaNumber = 3L, areaType = OngoingParkingAreaType.ON_STREET,
        areaCountryCode = "SE", operatorName = "Operator", parkingUserId = 7L, stickerRequirement = null, showPopUpMessage = false,
        popupMessage = null, doorCode = null, qrCode = null, note = null, startTime = 0L, endTime = 0L,
        startStopPriceDetailsText = null, currency = null, totalPrice = null, transactionFee = null,
        markedAsStoppedByUser = false, showTransactionFeeBeforeStart = false, carLicensePlate = "ABC123",
        carCountryCode = "SE", carStateCode = null, isManualAnprStopAllowed = false, allowLicensePlateChange = false,
        cancellableBucketParking = false, numberOfTotalParkings = 0, customerIssueForceStopAllowed = false,
        customerIssueSuspendStopAllowed = false, priceEndDateNotUpdated = false, warning = null, isExtendable = true,
        isStoppable = false, signageAreaCode = null, parkingAreaTariffCalculatorModule = null, parkingOperatorId = null,
        isTicketTakeoverEnabled = null, discounts = emptyList(), totalCostInclVatAfterDiscounts = 0.0,
        allowedPaymentMethods = null, allowedCardTypes = null, pmZoneGroupId = null, lastPaymentProfileDevice = null,
    )

    /**
     * A successful Retrofit response whose first argument is the order id the handler is expected
     * to surface; the price total is 5.0 SEK.
     */
    private fun order(id: String) = Response.success(
        OrderClientResponse(id, PriceDetails(emptyList(), 5.0, null, null, "SEK"), "", "", "merchant", emptyList())
    )

    /**
     * Every method called on the proxy returns null, so it only fits collaborators whose answers
     * this test does not depend on.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun whileTheOrderForANewDurationIsCreatedTheOrderForTheOldOneIsGone(): Unit = runBlocking {
        // Never completed, so the second createTimeBasedOrder call stays suspended until the scope
        // is cancelled.
        val secondOrder = CompletableDeferred<Response<OrderClientResponse>>()
        var calls = 0
        val api = object : OrderApi {
            // Only the first call, made for 30 minutes, returns order-30 at once; any later call
            // waits on secondOrder.
            override suspend fun createTimeBasedOrder(orderRequest: ClientRequestTimeBasedOrder): Response<OrderClientResponse> =
                if (++calls == 1) order("order-30") else secondOrder.await()
            // These throw NotImplementedError if reached, so the test relies on a TimeBased
            // duration being sent only through createTimeBasedOrder.
            override suspend fun createPolicyBasedOrder(orderRequest: ClientRequestPolicyBasedOrder): Response<OrderClientResponse> = TODO()
            override suspend fun createBuyTimeOrder(orderRequest: ClientRequestBuyTimeOrder): Response<OrderClientResponse> = TODO()
        }
        val googlePay = object : GooglePayHandler {
            // Reading state or calling getNavigation throws; only setConfig and reset have no-op
            // bodies.
            override val state: StateFlow<PaymentButtonState> get() = TODO()
            override suspend fun setConfig(config: GooglePayRequest) {}
            override suspend fun reset() {}
            override fun getNavigation(): Task<*> = TODO()
        }
        // The first declared constructor is opened by reflection and called with null for each
        // parameter, giving a FirebaseCrashlytics instance for CrashlyticsLogger.
        val crashlytics = FirebaseCrashlytics::class.java.declaredConstructors[0].run {
            isAccessible = true
            newInstance(*arrayOfNulls(parameterCount)) as FirebaseCrashlytics
        }
        // The driver's pick starts at 30 minutes; assigning value later simulates a new choice.
        val chosen = MutableStateFlow<SelectedDuration?>(SelectedDuration.TimeBased(30 * minute))
        val tracker = fake<DelegatingTracker>()
        // Reuses runBlocking's dispatcher but with a fresh Job not tied to runBlocking's. The
        // handler's coroutines therefore run on the test thread, and only scope.cancel ends them.
        val scope = CoroutineScope(coroutineContext + Job())
        // The payment device store is given GOOGLE_PAY as its note, and the same tracker proxy
        // also feeds AnalyticsHolder10 inside the repo.
        val handler = BuyOrderHandlerImpl(
            scope,
            OngoingParkingHolder().apply { setOngoingParking(parking) },
            googlePay,
            object : TitleProvider { override val title = "SE" },
            PaymentDeviceStoreImpl().apply { onNoteChanged("GOOGLE_PAY") },
            fake<PaymentDataRepository>(),
            tracker,
            object : DurationProvider2 { override val duration = chosen },
            ParkByOrderCreateRepoImpl(api, RequestsHandler(CrashlyticsLogger(crashlytics), Moshi.Builder().build()), AnalyticsHolder10(tracker)),
        )
        try {
            // Waits for the first Data state, whose id must come from the first order.
            assertEquals("order-30", (handler.state.first { it is BuyOrderHandler.State.Data } as BuyOrderHandler.State.Data).orderId)
            // A new duration should make the handler request a second order, which suspends on
            // secondOrder.
            chosen.value = SelectedDuration.TimeBased(60 * minute)
            // withTimeoutOrNull gives null if nothing but Data arrives within 2 s, and null does
            // not equal Loading. A handler that kept showing order-30 during the new request
            // therefore fails rather than hangs.
            assertEquals(
                BuyOrderHandler.State.Loading,
                withTimeoutOrNull(2_000) { handler.state.first { it !is BuyOrderHandler.State.Data } },
            )
        } finally {
            // Cancels the handler's coroutines, including the call suspended on secondOrder, even
            // when an assertion fails.
            scope.cancel()
        }
    }
}
