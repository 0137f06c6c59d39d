/*
 * Describes a tariff area as a map feature that can also be highlighted.
 */
package net.quarotro.android.map.viewmodel.features.tariffarea

import androidx.annotation.Keep
import net.quarotro.android.epclient.web.data.ParkingAreaType
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.HighlightableMapFeature
import unnamed.MapFeature

@Keep
data class TariffAreaMapFeature(
    override val id: Long,
    override val areaType: ParkingAreaType?,
    override val orderId: Long,
    override val customAreaType: String?
) : MapFeature, HighlightableMapFeature
