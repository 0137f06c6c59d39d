/*
 * Builds a MessageDialog tagged "mfv-error-dialog", copying the positive button, topic and content
 * from the spec.
 */
package unnamed

import net.quarotro.android.mvp.fragments.MessageDialog

public fun createMfvErrorDialog(
    spec: MfvErrorDialogSpec,
): MessageDialog {
    return MessageDialog.Builder("mfv-error-dialog").apply {
        positiveButton = spec.positiveButton
        topic = spec.topic
        content = spec.content
    }.build()
}
