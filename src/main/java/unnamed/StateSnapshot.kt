/*
 * One function object serves three callbacks, chosen by caseIndex, and each returns Unit. Case 0
 * opens the payment device screen for a String id. Case 1 writes progress semantics. Any other
 * index stores a subscription-action-completed result in a MutableState.
 */
package unnamed

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import net.quarotro.android.subscriptions.repo.models.SubscriptionActionType
import androidx.compose.runtime.MutableState
import net.quarotro.android.payments.paymentsettings.navigation.PaymentSettingsNavigator

class StateSnapshot(val target:Any, val caseIndex:Int):(Any?)->Any{
    override fun invoke(p1:Any?):Any=when(caseIndex){
        0->{(target as PaymentSettingsNavigator).navigateToPaymentDevice(p1 as String);Unit}
        1->{
            val getProgress=target as ()->Any?
            val receiver=p1 as SemanticsPropertyReceiver
            // The provider's value must be a Float unless it is NaN, and NaN becomes 0.0f. Any
            // other Number type fails the Float cast.
            val progress=getProgress.invoke().let{if((it as Number).toFloat().isNaN())null else it as Float}?:0.0f
            // Progress is reported on a continuous 0 to 1 range, since 0 steps means no discrete
            // steps.
            receiver.progressBarRangeInfo=ProgressBarRangeInfo(progress,0.0f..1.0f,0)
            Unit
        }
        else->{(target as MutableState<Any?>).value = SubscriptionsNavigation.SubscriptionNavigationResult.SubscriptionActionCompleted(p1 as SubscriptionActionType);Unit}
    }
}
