package unnamed

import net.quarotro.android.parking.flows.components.areaspecificinformation.AreaSpecificInfoVisibility
import net.quarotro.android.parkingarea.models.ParkingArea

/**
 * Analytics event sent when the start activation CTA is tapped on the camera park screen.
 */
internal class CameraParkStartActivationCtaTapped : ConfigSection {
    override val name: String
        get() = "camera-park-start-activation-cta-tapped"

    /**
     * This event carries no properties and always returns an empty map.
     */
    override fun properties(): Map<String, AnalyticsParam> {
        return mapOf()
    }
}

/**
 * Returns the area specific message (the area's pop-up message), or an empty string if it is missing or blank.
 */
fun ParkingArea.orEmptyNote(): String =
    popUpMessage?.ifBlank { null }.orEmpty()

/**
 * A missing or blank message never shows. SHOW_ON_FIRST_PARKING also needs isUserEnterVrm, and an
 * unrecognised visibility value hides the info.
 */
fun ParkingArea.shouldShowAreaInfo(isUserEnterVrm: Boolean): Boolean {
    val code = this.orEmptyNote()

    return when (areaSpecificMessageVisibility) {
        AreaSpecificInfoVisibility.SHOW_ALWAYS.value -> code.isNotEmpty()
        AreaSpecificInfoVisibility.DO_NOT_SHOW.value -> false
        AreaSpecificInfoVisibility.SHOW_ON_FIRST_PARKING.value -> isUserEnterVrm && code.isNotEmpty()
        else -> false
    }
}
