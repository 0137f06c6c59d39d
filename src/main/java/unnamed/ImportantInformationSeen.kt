package unnamed

import net.quarotro.android.parkingarea.models.ParkingArea

/**
 * The hash ImportantInformationHelper keeps per area to tell a message already shown from a new
 * one: the hash of the area's pop-up message (of the empty string without one).
 */
fun ParkingArea.messageHash(): Int = (popUpMessage ?: "").hashCode()

/**
 * For the areas that show their important information on the first parking only: true when the
 * stored hash of the area (by number and country) differs from the message's, so a new message of
 * the area shows once. Asking counts as showing: the hash is stored when asked about.
 */
fun LocalStorage.shouldShowMessage(areaNumber: Long, messageHash: Int, countryCode: String): Boolean {
    val key = "important_information_shown_${countryCode}_$areaNumber"
    val shown = contains(key) && getInt(key) == messageHash
    putInt(key, messageHash)
    return !shown
}
