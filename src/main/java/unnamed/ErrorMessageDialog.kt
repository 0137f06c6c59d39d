package unnamed

import net.quarotro.android.mvp.fragments.MessageDialog

/**
 * The error dialog of a failed request: the generic data error title, the error's message (or the
 * generic description) and an OK button.
 */
fun Throwable.message(): MessageDialog = MessageDialog.Builder("mfv-error-dialog").apply {
    topicId = StringResourceIds.generic_data_error_title
    val text = message
    if (text.isNullOrBlank()) contentId = StringResourceIds.generic_data_error_description else content = text
    positiveButtonId = StringResourceIds.generic_ok
}.build()
