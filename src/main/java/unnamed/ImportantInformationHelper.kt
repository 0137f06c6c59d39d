/*
 * Decides whether an area's pop-up message is shown. A feature flag and the area's visibility mode
 * gate it, and in first-parking mode the decision goes to local storage, keyed by area number,
 * country code and message hash.
 */
package unnamed

import net.quarotro.android.parkingarea.models.ParkingArea

class ImportantInformationHelper(
    @JvmField val localStorage: LocalStorage,
    @JvmField val configBehavior: KeyValueStore
) {
    /**
     * True only when the flag is on, the area enables its pop-up and the message is non-blank, and
     * either the mode is SHOW_ALWAYS or it is SHOW_ON_FIRST_PARKING and local storage agrees; any
     * other mode, null included, gives false.
     */
    fun shouldShow(area: ParkingArea): Boolean {
        val message = area.popUpMessage
        val showAreaPopUpMessage = area.showPopUpMessage
        if (configBehavior.hasFlag(BaseFeatureFlag.OffstreetAnprImportantAreaInfoPageEnabled)) {
            when (area.areaSpecificMessageVisibility) {
                "SHOW_ALWAYS" -> return showAreaPopUpMessage && !message.isNullOrBlank()
                "SHOW_ON_FIRST_PARKING" -> {
                    if (showAreaPopUpMessage && !message.isNullOrBlank()) {
                        val messageHash = area.messageHash()
                        val (areaNumber, areaCountryCode) = area.run {
                            // A null country code is passed on as an empty string.
                            areaNumber to (areaCountryCode ?: "")
                        }
                        if (localStorage.shouldShowMessage(areaNumber, messageHash, areaCountryCode)) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }
}
