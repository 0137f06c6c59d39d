/*
 * Declares the callbacks a summary screen uses for navigation, source and time selection, retries,
 * tracking, and showing loading, error, dialog, progress and button states.
 */
package unnamed

import net.quarotro.android.summary.ui.navigation.Source

interface SummaryNavigator {
    fun onBackPressed()

    fun onSourceSelected(source: Source)

    fun setLoadingVisible(value: Boolean)

    fun setErrorVisible(value: Boolean)

    fun onRetry()

    fun trackNoteCustomerType(value: Boolean)

    fun onTimeSelected(value: Long)

    fun onDismiss()

    fun onShowDetails()

    fun setButtonEnabled(value: Boolean)

    fun setDialogVisible(value: Boolean)

    fun setProgressVisible(value: Boolean)

    fun onContinue()

    fun onSourceChanged(source: Source, pinAlwaysVisible: Boolean)
}
