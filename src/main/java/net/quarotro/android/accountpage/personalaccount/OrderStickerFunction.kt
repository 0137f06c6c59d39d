/*
 * Zero-argument callable bound to a PersonalAccountViewModel. Invoking it tracks a
 * SmartLoadingProvider event and then starts doOrderSticker in the view model's scope.
 */
package net.quarotro.android.accountpage.personalaccount

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.SmartLoadingProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Bound reference to the view model's order-sticker action: records the event and starts the order.
 */
internal class OrderStickerFunction(
    arity: Int,
    boundReceiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        val vm = receiver as PersonalAccountViewModel
        vm.analyticsRecorder.track(SmartLoadingProvider())
        // Tracking happens synchronously before the launch, so the event is recorded even if the
        // order coroutine later fails or is cancelled.
        vm.viewModelScope.launch {
            doOrderSticker(vm)
        }
    }
}
