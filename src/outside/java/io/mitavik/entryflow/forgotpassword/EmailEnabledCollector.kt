/*
 * Collects effects from the forgot-password view model and, on each Loading effect, disables the
 * send button while loading is true and re-enables it once loading ends.
 */
package io.mitavik.entryflow.forgotpassword

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles state for enabling or disabling submit button
 */
internal class EmailEnabledCollector(
    private val fragment: NewForgotPasswordFragment
) : FlowCollector<ForgotPasswordEffect> {
    override suspend fun emit(value: ForgotPasswordEffect) {
        // Effects other than Loading fall through and leave the button as it is.
        when (value) {
            is ForgotPasswordEffect.Loading -> fragment.binding.sendButton.isEnabled = !value.isLoading
        }
    }
}
