/*
 * Zero-argument callable bound to a PersonalAccountViewModel. Invoking it tracks an
 * AccountAddPrivateTappedEvent and then starts doAddPersonalAccount in the view model's scope.
 */
package net.quarotro.android.accountpage.personalaccount

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.AccountAddPrivateTappedEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Bound reference to the view model's add-personal-account action: records the event and starts the flow.
 */
internal class AddPersonalAccountFunction(
    arity: Int,
    boundReceiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        val vm = receiver as PersonalAccountViewModel
        vm.analyticsRecorder.track(AccountAddPrivateTappedEvent(0))
        // The launch returns at once. The add flow runs in viewModelScope and is cancelled along
        // with that scope.
        vm.viewModelScope.launch {
            doAddPersonalAccount(vm)
        }
    }
}
