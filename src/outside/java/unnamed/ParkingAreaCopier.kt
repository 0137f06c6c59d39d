/*
 * An RxJava Func1 that maps a ParkingArea to a new one built with ParkingAreaBuilder. It reads
 * each value from the input through its getters and hands it to the matching setter. The list
 * given to the constructor is also passed into the build.
 */
package unnamed

import net.quarotro.android.parkingarea.models.ParkingArea
import net.quarotro.android.parkingarea.models.ParkingArea.ParkingAreaBuilder
import rx.functions.Func1

class ParkingAreaCopier(@JvmField val areas: List<ParkingArea>) : Func1<ParkingArea, ParkingArea> {
    override fun call(parkingArea: ParkingArea): ParkingArea {
        // setParkingTypes is called twice: first with the source's parking types, last with
        // this.areas. Some setters take differently named getters: setCancellableBucketParking
        // gets isAnprManualStartAllowed, setIsChargeByOrderFlow gets getIsParkByOrderFlow and
        // setGatedAnprAccess gets isGatedAnprArea.
        return ParkingAreaBuilder().setAreaId(parkingArea.getAreaId()).setAreaNumber(parkingArea.getAreaNumber()).setAreaName(parkingArea.getAreaName()).setOperatorId(parkingArea.getOperatorId()).setPopUpMessage(parkingArea.getPopUpMessage()).setMultiChoice(parkingArea.isMultiChoice()).setGatedAnprAccess(parkingArea.isGatedAnprArea()).setHasParkingSpots(parkingArea.hasParkingSpots()).setShowPopUpMessage(parkingArea.showPopUpMessage()).setRequestChildAreas(parkingArea.requestChildAreas()).setIsExternallyRated(parkingArea.isExternallyRated()).setParkingSpots(parkingArea.getParkingSpots()).setCity(parkingArea.getCity()).setAreaType(parkingArea.getAreaType()).setAreaInSqm(parkingArea.getAreaInSqm()).setPriceInfo(parkingArea.getPriceInfo()).setGeoKmlUrl(parkingArea.getGeoKmlUrl()).setGeoJsonUrl(parkingArea.getGeoJsonUrl()).setAreaStatus(parkingArea.getAreaStatus()).setOperatorName(parkingArea.getOperatorName()).setGeoJson(parkingArea.getGeoJson()).setAccessType(parkingArea.getAccessType()).setCountryCode(parkingArea.getCountryCode()).setMultiOptions(parkingArea.getMultiOptions()).setDisplayPoint(parkingArea.getDisplayPoint()).setStickerInWindowType(parkingArea.getStickerInWindowType()).setAutomaticStartAllowed(parkingArea.areAutomaticStartAllowed()).setParkingTypes(parkingArea.getParkingTypes()).setParkingOperatorCanIssueStickers(parkingArea.parkingOperatorCanIssueStickers()).setCancellableBucketParking(parkingArea.isAnprManualStartAllowed()).setEvcPlugs(parkingArea.getEvcPlugs()).setProductPackageRestrictions(parkingArea.getProductPackageRestrictions()).setIsChargeByOrderFlow(parkingArea.getIsParkByOrderFlow()).setFreeParkingUXEventLabel(parkingArea.getFreeParkingUXEventLabel()).setParkingTypes(this.areas).createParkingArea()
    }
}
