/*
 * Describes a two-button message by string resource ids, defaulting to the location_service texts;
 * dismissButtonTap stays null unless a caller supplies one.
 */
package unnamed

import androidx.annotation.StringRes

data class MessageViewState(
    @param:StringRes val title: Int = R.string.location_service_title,
    @param:StringRes val message: Int = R.string.location_service_message,
    @param:StringRes val actionButtonText: Int = R.string.go_to_settings,
    @param:StringRes val dismissButtonText: Int = R.string.close,
    val dismissButtonTap: (() -> Unit)? = null
)
