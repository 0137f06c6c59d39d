/*
 * A single function object whose behavior depends on kind. With kind 0 it acts as a predicate that
 * collects modifiers. With any other kind it navigates to the payment device selector for the
 * given string, using parking confirmation as the origin.
 */
package unnamed

import androidx.compose.ui.Modifier
import net.quarotro.android.payments.core.models.PaymentDeviceSelectorFrom

class Navigator3(val target: Any, val kind: Int): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            val target= target as InfiniteTransitionOwner.Collector
            val modifierElement= p1 as Modifier.Element
            // The class name must match exactly, so subclasses and other animation elements return
            // false.
            if(modifierElement.javaClass.name=="androidx.compose.animation.SizeAnimationModifierElement"){
                target.modifiers.add(modifierElement)
                return true
            }
            return false
        }else
        {
            val target= target as TicketTakeoverNavigationProvider
            val maxLpn= p1 as String
            (target as TicketTakeoverFlowHandle).paymentSelectorNavigation.navigate(
                maxLpn,
                PaymentDeviceSelectorFrom.PARKING_CONFIRMATION
            )
            return Unit
        }
    }

}
