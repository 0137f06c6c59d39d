/*
 * Models the three kinds of step a payment can take next: a redirect action, a 3DS2 action, or a
 * details JSON object.
 */
package unnamed

import com.adyen.checkout.components.core.action.RedirectAction
import com.adyen.checkout.components.core.action.Threeds2Action
import org.json.JSONObject

internal sealed class AdyenAction {
    class RedirectStep(val action: RedirectAction) : AdyenAction()
    class ThreeDs2Step(val action: Threeds2Action) : AdyenAction()
    class DetailsAction(val details: JSONObject) : AdyenAction()
}
