/*
 * Watches registration effects and, on a Loading effect, disables the fragment's action and switch
 * buttons while loading and re-enables them once loading ends. Other effects are ignored.
 */
package io.mitavik.entryflow.registration

import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(private val fragment: NewRegistrationFragment): FlowCollector<RegistrationEffect> {
    override suspend fun emit(value: RegistrationEffect) {
        when (value) {
            is RegistrationEffect.Loading  -> {
                fragment.binding.actionButton?.isEnabled = !value.isLoading
                fragment.binding.switchButton?.isEnabled = !value.isLoading
            }
            else                           -> {}
        }
    }
}
