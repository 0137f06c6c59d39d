package unnamed

import net.quarotro.android.parkingarea.models.ParkingArea

/**
 * Model -> Entity
 */
fun ParkingArea.toParkingAreaEntity(): AreaInfo =
    AreaInfo(
        areaId = this.id,
        name = this.areaName ?: "",
        areaNumber = this.areaNumber,
        areaType = this.areaType ?: "NORMAL_BUCKET",
        operatorName = this.operatorName ?: "",
    )
