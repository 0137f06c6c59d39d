package unnamed

import androidx.navigation.NavGraphBuilder
import net.quarotro.android.parking.flows.componenet.pricedetails.navigation.PriceDetailsSheetContent
import net.quarotro.android.parking.flows.componenet.pricedetails.navigation.PriceDetailsViewModelSheetContent

/**
 * One lambda class serving three behaviours chosen by branch. capturedValue must have the type
 * that branch casts to, or the cast throws. Branches 0 and 2 stand in src/outside/java/unnamed/NavigationGraphLambda.2.kt.
 */
class NavigationGraphLambda(
    val capturedValue: Any?,
    val branch: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (branch) {
            1 -> {
                val b1 = capturedValue as ScreenHolder2
                val v3c1 = p1 as NavGraphBuilder
                val route = PriceBreakdownRoute
                val a1 = PriceDetailsSheetContent(b1)
                // Registers both price-details destinations on the same builder: the breakdown
                // route, then the view-model-backed route. Both are sheets (their contents draw in
                // the sheet's ColumnScope).
                v3c1.bottomSheet(route) { with(a1) { invoke(it) } }
                val wteRoute = PriceDetailsNavRoute
                val b2 = PriceDetailsViewModelSheetContent(b1)
                v3c1.bottomSheet(wteRoute) { with(b2) { invoke(it) } }
                return kotlin.Unit
            }
        }
        return kotlin.Unit
    }
}
