@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import net.quarotro.android.parking.flows.componenet.pricedetails.navigation.PriceDetailsSheetContent
import net.quarotro.android.parking.flows.componenet.pricedetails.navigation.PriceDetailsViewModelSheetContent
import net.quarotro.android.epclient.web.data.valueproposition.ValuePropositionCompletedResponse

/**
 * One lambda class serving three behaviours chosen by branch. capturedValue must have the type
 * that branch casts to, or the cast throws.
 */
class NavigationGraphLambda(
    val capturedValue: Any?,
    val branch: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> {
                val b1 = capturedValue as Animatable<*, *>
                val np = p1 as AnimatedValueSink
                val floatValue = (b1.d() as Number).toFloat()
                val d = androidx.compose.material3.o.d(np, floatValue)
                val e = androidx.compose.material3.o.e(np, floatValue)
                // Guards against dividing by zero. A zero denominator yields width 1.0, otherwise
                // the ratio d / e, e.g. d=4, e=2 gives 2.0.
                np.setStrokeWidth(if (e == 0f) 1.0f else d / e)
                np.setBackgroundColor(androidx.compose.material3.o.c)
                return kotlin.Unit
            }
            1 -> {
                val b1 = capturedValue as ScreenHolder2
                val v3c1 = p1 as RouteGraphBuilder
                val route = PriceBreakdownRoute
                val a1 = PriceDetailsSheetContent(b1)
                // Registers both price-details destinations on the same builder: the breakdown
                // route, then the view-model-backed route.
                addComposable(v3c1, route, composableLambdaInstance(2144142304, true, a1))
                val wteRoute = PriceDetailsNavRoute
                val b2 = PriceDetailsViewModelSheetContent(b1)
                addComposable(v3c1, wteRoute, composableLambdaInstance(2107225097, true, b2))
                return kotlin.Unit
            }
            else -> {
                val b1 = capturedValue as TermsPresenter
                val response = p1 as ValuePropositionCompletedResponse
                val interactor = b1.interactor
                val model = b1.model
                val view = b1.view
                val account = b1.dao.getPrivateAccount()
                // The response content is not read. Only its arrival triggers the terms flow.
                TermsFlowHandler.handle(null, interactor, model, view, account, b1.deeplinkHelper)
                return kotlin.Unit
            }
        }
    }
}
