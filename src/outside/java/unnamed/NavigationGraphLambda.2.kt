// Piece of unnamed/NavigationGraphLambda.kt (same directory); not compiled. The
// two branches of invoke()'s `when (branch)` that nothing in the tree builds (no caller passes 0 or
// another value than 1), verbatim, with the imports only they used. Kind 1, the price details graph's content (the
// first commit's PriceDetailsGraphContent(priceDetails, 1) in MainContainerNavGraph), stays in the file.
// WAITS FOR: kind 0: AnimatedValueSink's chain and material3's internal `o` (an R8-renamed class of the library, no
//   public member stands for d/e/c); kind 2: TermsFlowHandler (declared nowhere) and a TermsPresenter
//   with interactor, model, view, dao and deeplinkHelper (the tree's TermsPresenter, the legacy sign-up's welcome step,
//   has none of these).
// Kind 0 stood before kind 1, kind 2 (the `else` branch) after it.

import androidx.compose.animation.core.Animatable
import net.quarotro.android.epclient.web.data.valueproposition.ValuePropositionCompletedResponse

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
