package net.quarotro.android.accountpage.personalaccount

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ScreenTapEvent

/**
 * Bound reference that records a tap event through the view model's analytics recorder.
 */
internal class ScreenTapFunction(
    arity: Int,
    boundReceiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        val vm = receiver as PersonalAccountViewModel
        // Only the event is recorded; no state changes and nothing is launched.
        vm.analyticsRecorder.track(ScreenTapEvent(1))
    }
}
