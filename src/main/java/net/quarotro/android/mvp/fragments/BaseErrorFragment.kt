package net.quarotro.android.mvp.fragments

import android.net.Uri
import android.os.Bundle
import net.quarotro.android.navigation.AppNavigationManager
import unnamed.DeepLinkHandler2
import unnamed.ErrorView
import unnamed.FileSelectionListener
import unnamed.StringResourceIds
import unnamed.TextEditListener

abstract class BaseErrorFragment : ErrorView(), TextEditListener, FileSelectionListener {

    /**
     * The passed handler is not used; navigation goes through appNavigationManager with the
     * hosting activity.
     */
    override fun onFileSelected(internalDeeplinkHelper: DeepLinkHandler2, deeplink: Uri) {
        val navigationManager: AppNavigationManager = appNavigationManager
        navigationManager.navigate(requireActivity(), deeplink)
    }

    override fun onTextChanged(message: String) {
        val topicId = StringResourceIds.generic_data_error_title
        val contentId = StringResourceIds.generic_data_error_description
        val positiveButtonId = StringResourceIds.generic_ok
        val listener = LegacyMessageDialog.CAPTURING_LISTENER
        val bundle = Bundle()
        // Arguments are set before being filled so requireArguments below returns this same
        // bundle.
        val dialog = LegacyMessageDialog()
        dialog.listener = listener
        dialog.arguments = bundle
        dialog.arguments?.apply {
            putInt("topic-id", topicId)
            putInt("content-id", contentId)
            putInt("positive-button-id", positiveButtonId)
            // Zero ids mean no negative button and no checkbox; populateArgs then adds empty text
            // keys for the same parts.
            putInt("negative-button-id", 0)
            putInt("checked-id", 0)
            putBoolean("is-checked", false)
            putBoolean("negative-button-has-action", false)
        }
        // Adds the message as content text; because resolveText is given the text key first, the error
        // message appears alongside the generic title id.
        LegacyMessageDialog.DialogArgs.populateArgs(dialog.requireArguments(), message)
        // Showing is skipped when the fragment is not in a state to host a dialog or its state is
        // already saved, so the error is silently dropped then.
        if (isAdded && !isDetached && !isRemoving && view != null && !stateSaved.get()) {
            dialog.show(parentFragmentManager, TAG)
        }
    }

    /**
     * Shows the text of a message resource the same way as a message.
     */
    override fun onSelectionChanged(messageResId: Int) {
        onTextChanged(getString(messageResId))
    }

    /**
     * Shows an error's message in the error dialog; false when there is no error.
     */
    fun handleError(error: Throwable?): Boolean {
        if (error == null) return false
        onTextChanged(error.message ?: getString(StringResourceIds.generic_data_error_description))
        return true
    }

    private companion object {
        private const val TAG = "dialog-data-error"
    }
}
