/*
 * Turns forgot-password states into the result message shown on the fragment's message view.
 * Loading states are skipped. Success shows a fixed success title and message. Error shows an
 * error title with the error's own message text. Both results make the message view visible; the
 * fragment hides it again when a new request is sent.
 */
package io.mitavik.entryflow.forgotpassword

import android.view.View
import io.mitavik.ui.view.message.MessageFormat
import io.mitavik.ui.view.message.MessageModel
import io.mitavik.ui.view.message.MessageStyles
import kotlinx.coroutines.flow.FlowCollector
import unnamed.R.string as Strings

/**
 * Handles state for showing success or error status within forgot password screen
 */
internal class ResultMessageCollector(
    private val fragment: NewForgotPasswordFragment
) : FlowCollector<ForgotPasswordState> {

    override suspend fun emit(state: ForgotPasswordState) {
        if (state is ForgotPasswordState.Loading) return
        if (state == ForgotPasswordState.Success) {
            val message = MessageModel()
                .format(MessageFormat.MULTILINE)
                .style(MessageStyles.SUCCESS)
                .titleRes(Strings.successTitle)
                .messageRes(Strings.successMessage)
            fragment.binding.messageView.bind(message)
            fragment.binding.messageView.visibility = View.VISIBLE
            return
        }
        // A state that is neither Loading, Success nor Error returns here and leaves the message
        // view untouched.
        val error = state as? ForgotPasswordState.Error ?: return
        // Unlike success, the body uses the error's message text rather than a string resource.
        val message = MessageModel()
            .format(MessageFormat.MULTILINE)
            .style(MessageStyles.ERROR)
            .titleRes(Strings.errorTitle)
            .messageText(error.error.message)
        fragment.binding.messageView.bind(message)
        fragment.binding.messageView.visibility = View.VISIBLE
    }
}
