package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the price details navigator last asked the price sheets to show: a breakdown as it is, or an
 * ongoing parking with the end time to price. One instance for the app, so the navigator (in the
 * host's composition) and the sheets (in their back stack entries) read the same fields.
 */
@Singleton
class PriceDetailsRouter @Inject constructor(
    val ongoingParkingRepo: PurchaseOrderRepository,
) {
    var priceBreakDown: PriceBreakdown? = null
    var precursor: PriceDetailsPrecursor? = null
}
