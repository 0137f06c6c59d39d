/*
 * Common read-only contract of id, order id and area type values, implemented by
 * ParkingAreaMapFeature below.
 */
package net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea

import androidx.annotation.Keep
import net.quarotro.android.epclient.web.data.ParkingAreaType

@Keep
interface HighlightableMapFeature {
    val id: Long
    val orderId: Long
    val areaType: ParkingAreaType?
    val customAreaType: String?
}
