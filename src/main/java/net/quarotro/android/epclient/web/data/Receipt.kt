/*
 * Models a parking receipt as nested immutable data classes. Every section except the title is
 * nullable, so a receipt can leave any of them out. Action keeps the raw type string from the JSON
 * "type" key and maps it to a fixed enum on first read. A missing or unrecognised type therefore
 * becomes UNKNOWN rather than failing. ParkingInformation and PriceInfo add small helpers that
 * reshape their own fields.
 */
package net.quarotro.android.epclient.web.data

import androidx.annotation.Keep
import com.squareup.moshi.Json

data class Receipt(
    val title: String,
    val subtitle: String?,
    val parkingInfo: ParkingInformation?,
    val parkingSpotInfo: ParkingSpotInformation?,
    val carInfo: CarInfo?,
    val durationInfo: DurationInfo?,
    val priceInfo: PriceInfo?,
    val noteInfo: NoteInfo?,
    val actions: List<Action>?,
    val transactionInfo: TransactionInfo?,
    val evcInfo: EvcInfo?,
    val awarenessSpotInfo: AwarenessSpotInfo?,
    val email: Email?
) {

    /**
     * An Action that the user can perform on the receipt
     *
     * @param title The title of the action
     * @param actionType The raw type of the action, mapped to [ActionType] by [type]
     * @param url The url used by the action
     */
    @Keep
    data class Action(
        val title: String,
        @Json(name = "type")
        val actionType: String? = null,
        val url: String? = null
    ) {
        /**
         * Evaluated once on first access and then cached, which stays correct because actionType
         * is a val. A null or unmatched value such as "sms" yields UNKNOWN.
         */
        val type: ActionType by lazy {
            when (actionType) {
                "referral" -> ActionType.INVITE_FRIEND
                "url" -> ActionType.URL
                "email" -> ActionType.EMAIL
                "reportFine" -> ActionType.REPORT_A_FINE
                else -> ActionType.UNKNOWN
            }
        }

        /**
         * UNKNOWN is the catch-all target for any type string that type does not match.
         */
        enum class ActionType {
            EMAIL,
            INVITE_FRIEND,
            URL,
            REPORT_A_FINE,
            UNKNOWN
        }
    }

    data class AwarenessSpotInfo(
        val title: String,
        val description: String?,
        val linkInfo: LinkInfo?,
        val action: AwarenessSpotAction?,
        val icon: String?
    )

    data class AwarenessSpotAction(
        val title: String,
        val type: String
    )

    data class CarInfo(
        val licensePlateNumber: String
    )

    data class DurationInfo(
        val dateText: String,
        val durationText: String
    )

    data class Email(
        val title: String,
        val body: String?,
        val placeHolderText: String?,
        val sendButtonText: String
    )

    data class EvcInfo(
        val chargeAmount: String
    )

    data class LinkInfo(
        val text: String,
        val action: String
    )

    data class NoteInfo(
        val existingNote: String?,
        val placeholderText: String?
    )

    data class ParkingInformation(
        val parkingAreaNumber: Long,
        val parkingAreaName: String,
        val parkingOperatorName: String
    ) {
        /**
         * Joins number and name with a pipe, so area 1234 named Central gives "1234 | Central".
         * The operator name is left out.
         */
        fun prettyPrint(): String {
            return "$parkingAreaNumber | $parkingAreaName"
        }
    }

    data class ParkingSpotInformation(
        val parkingSpotText: String?
    )

    data class PriceInfo(
        val title: String,
        val styles: List<String>?,
        val price: ParkingInformationItem.Price?,
        val text: String?,
        val priceInformationSections: List<PriceInformationSection>?
    ) {

        /**
         * Unlike the other PriceInfo fields, a section's item list is non-null.
         */
        data class PriceInformationSection(
            val parkingInformationItems: List<ParkingInformationItem>
        )

        /**
         * Always returns exactly one item, built from this PriceInfo's title, price, text and
         * styles. priceInformationSections is not included.
         */
        fun getPriceInfoParkingInformationItem(): List<ParkingInformationItem> =
            listOf(ParkingInformationItem(title, price, text, styles = styles))
    }

    data class TransactionInfo(
        val title: String,
        val subtitle: String?
    )
}
