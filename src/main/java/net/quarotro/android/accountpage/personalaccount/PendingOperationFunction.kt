/*
 * Callable bound to a PersonalAccountViewModel that reruns the stored pendingOperation. It resets
 * the screen state, then launches the matching add-account or order-sticker flow in
 * viewModelScope.
 */
package net.quarotro.android.accountpage.personalaccount

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Resets the screen state and then runs the operation that was pending, if any.
 */
internal class PendingOperationFunction(
    arity: Int,
    boundReceiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        val vm = receiver as PersonalAccountViewModel
        // The field is read before resetScreenState, so the operation that runs is the one pending
        // when invoke started, whatever the reset does to the field.
        val operation = vm.pendingOperation
        vm.resetScreenState()
        when (operation) {
            null -> { /* no operation to execute */ }
            Operation.ADD_PERSONAL_ACCOUNT -> {
                vm.viewModelScope.launch {
                    doAddPersonalAccount(vm)
                }
            }
            Operation.ORDER_STICKER -> {
                vm.viewModelScope.launch {
                    doOrderSticker(vm)
                }
            }
        }
    }
}
