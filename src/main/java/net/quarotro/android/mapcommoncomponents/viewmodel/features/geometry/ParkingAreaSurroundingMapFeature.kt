/*
 * Immutable map feature for a parking area. It always carries an id, an area number and an order
 * id. Name, types, operator, display point, tariff and the parsed original geometry are all
 * optional and default to null, so partially filled instances are valid.
 */
package net.quarotro.android.mapcommoncomponents.viewmodel.features.geometry

import androidx.annotation.Keep

import net.quarotro.android.epclient.web.data.ParkingAreaType

import unnamed.MapFeature
import unnamed.ParkingAreaGeometry
import net.quarotro.android.parking.flows.common.network.models.ParkingType

@Keep
data class ParkingAreaSurroundingMapFeature(
    val id: Long,
    val areaNo: Long,
    val orderId: Long,
    val areaName: String? = null,
    val areaType: ParkingAreaType? = null,
    val parkingTypes: List<ParkingType>? = null,
    val countryCode: String? = null,
    val parkingOperatorName: String? = null,
    val displayPointLat: Double? = null,
    val displayPointLon: Double? = null,
    val customAreaType: String? = null,
    val popUpMessage: String? = null,
    val calculatedArea: Double? = null,
    val originalGeometry: ParkingAreaGeometry? = null,
    val tariffPricePerHour: Double? = null,
    val tariffCurrency: String? = null,
) : MapFeature
