/*
 * Models what a popup shows: either a loading message or content. Content is either a Message or a
 * data object with no fields.
 */
package unnamed

import androidx.annotation.StringRes
import net.quarotro.rally.components.PopupType

sealed interface PopupContentModel {
    data class Loading(val message: String) : PopupContentModel

    sealed interface Content : PopupContentModel {
        /**
         * Every field has a default: the three sources are null and type is SUCCESS, so a bare
         * Message() is valid.
         */
        data class Message(
            val message: String? = null,
            val lpnInfo: LpnInfo? = null,
            @StringRes val messageRes: Int? = null,
            val type: PopupType = PopupType.SUCCESS,
        ) : Content

        data object MastercardSonic : Content

        data class LpnInfo(val licenseNumber: String, val countryCode: String?, val regionCode: String?)
    }
}
