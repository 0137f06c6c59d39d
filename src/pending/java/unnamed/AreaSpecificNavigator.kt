package unnamed

import net.quarotro.android.parking.flows.common.sticker.StickerRequirement
import net.quarotro.android.parking.flows.components.areaspecificinformation.navigation.AreaSpecificInfoNavControllerImpl

interface AreaSpecificNavigator {

    interface AreaNavTarget {
        object DefaultTarget : AreaNavTarget

        object AlternateTarget : AreaNavTarget
    }

    companion object {
        @JvmStatic
        fun navigate(navigator: AreaSpecificNavigator, host: FlowNavigator, parking: ParkingReference, areaId: String) {
            val requirement = StickerRequirement.NONE
            (navigator as AreaSpecificInfoNavControllerImpl).navigateToAreaSpecificInfo(host, parking, areaId, requirement)
        }
    }
}
