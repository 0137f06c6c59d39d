package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import net.quarotro.android.discounts.DiscountRepository
import net.quarotro.android.discounts.add.AddDiscountState
import net.quarotro.android.discounts.add.ClearAddDiscountState
import net.quarotro.android.discounts.add.InputScreenType

/**
 * The add-discount page's view model (declared nowhere; written from its callers: AddDiscountScreen,
 * AddDiscountCodeHandler, ClearAddDiscountState and the addDiscountToAccount extension). [accountId] is
 * the billing account the page's route carries (the AddDiscount route's billingAccountId); [state] is null
 * while idle.
 */
class AddDiscountViewModel(
    val analyticsRecorder: DelegatingTracker,
    val discountRepository: DiscountRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val accountId: Long = savedStateHandle.get<Long>(ParkingDiscounts.navArgumentBuilder.name) ?: 0L

    val state = MutableStateFlow<AddDiscountState?>(null)

    /**
     * The input the page shows (the scanner or the manual entry) is reported as seen from the discounts
     * list.
     */
    fun doNothing(type: InputScreenType) {
        analyticsRecorder.track(
            when (type) {
                InputScreenType.SCAN -> DiscountAddScannerScreenSeen(DiscountAddScannerScreenSeen.EventSource.DiscountsList)
                InputScreenType.MANUAL -> DiscountAddManualScreenSeenEvent(DiscountAddManualScreenSeenEvent.ScreenSource.DiscountsList)
            }
        )
    }

    /**
     * A failure's popup was closed: back to idle, so another code can be tried.
     */
    fun addDiscountFailedResultSeen() {
        ClearAddDiscountState(this).invoke()
    }
}
