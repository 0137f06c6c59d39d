/*
 * Submits a named value and reports a SubmitResult through a callback.
 */
package unnamed

import net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.SubmitResult

interface ParamSubmitter {
    fun submit(name: String, value: String, onResult: (SubmitResult) -> Unit)
}
