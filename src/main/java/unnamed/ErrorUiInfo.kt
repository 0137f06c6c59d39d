/*
 * Holds string resource ids for an error's title and message, plus whether a retry is offered.
 */
package unnamed

import androidx.annotation.StringRes

data class ErrorUiInfo(@StringRes val titleResId: Int, @StringRes val messageResId: Int, val isRetriable: Boolean)
