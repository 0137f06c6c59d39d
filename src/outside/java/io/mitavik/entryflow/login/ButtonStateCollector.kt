/*
 * Turns each SetButtonsDisabled effect into the enabled state of the fragment's action and switch
 * buttons and ignores all other effects.
 */
package io.mitavik.entryflow.login

import kotlinx.coroutines.flow.FlowCollector

class ButtonStateCollector(private val fragment: LoginFragment) : FlowCollector<LoginEffect> {
    override suspend fun emit(effect: LoginEffect) {
        if (effect is LoginEffect.SetButtonsDisabled) {
            fragment.binding.actionButton.isEnabled = !effect.disabled
            fragment.binding.switchButton.isEnabled = !effect.disabled
        }
    }
}
