/*
 * Builds the ordered parking list for the NPAL sheet from the current map features and map
 * position. The id of the first ParkingAreaMapFeature splits the surrounding features into
 * matching items, which are listed first, and the other spots. When there are at least two spots,
 * they are ranked by Turf distance from the position. Both groups are converted with
 * toParkingArea, merged, de-duplicated by id and written into the MutableState that NpalConnector
 * reads.
 */
package net.quarotro.android.homemap.ui.homescreen

import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.turf.TurfMeasurement
import com.mapbox.turf.TurfMisc
import net.quarotro.android.mapcommoncomponents.viewmodel.features.geometry.ParkingAreaSurroundingMapFeature
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.MapFeatures
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import unnamed.NpalParkingListItem
import unnamed.ParkingAreaMapper2.toParkingArea
import unnamed.PairSecondComparator
import unnamed.PositionOnMap
import kotlinx.collections.immutable.toImmutableList

internal class NpalConnectorUpdate(
    val centerPoint: PositionOnMap?,
    val features: MapFeatures?,
    val result: MutableState<List<NpalParkingListItem>>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Without a center point the current list is left untouched
        val nonNullCenterPoint = centerPoint ?: return
        result.value = features?.let { nonNullFeature ->
            val axisParkingAreaMapFeatureById = nonNullFeature
                .asFeatureSequence(ParkingAreaMapFeature::class)
                .firstOrNull()?.id
            // With no ParkingAreaMapFeature the id is null, so every surrounding feature goes to
            // parkingSpots. Zero or one spot skips ranking and is converted by the fallback after
            // the elvis operator.
            val (parkingItems, parkingSpots) = nonNullFeature
                .asFeatureSequence(ParkingAreaSurroundingMapFeature::class)
                .partition {
                    axisParkingAreaMapFeatureById != null && it.id == axisParkingAreaMapFeatureById
                }

            // First, add all the parking items
            val parkingItemsMarkers = parkingItems.map { parkingAreaItem ->
                parkingAreaItem.toParkingArea(fixedTariff = true)
            }.takeIf { it.isNotEmpty() }
            // If there are MORE parking items,
            // sort them by distance to the center point and add them
            val parkingDistanceSpotsToMarkers =
                parkingSpots
                    .takeIf { it.size > 1 }
                    ?.map {
                        // Turf expects longitude first, so the position is rebuilt as a Point in
                        // that order.
                        val center = Point.fromLngLat(
                            nonNullCenterPoint.longitude,
                            nonNullCenterPoint.latitude
                        )
                        val feature = it.originalGeometry?.geometry?.let { geo ->
                            when (geo) {
                                is Polygon -> {
                                    // Each polygon ring is treated as a line, and the smallest
                                    // distance to the nearest point on any ring is kept. For
                                    // example, an outer ring at 0.3 and a hole at 0.1 give 0.1, in
                                    // Turf's default kilometres.
                                    geo.coordinates().minOf {
                                        TurfMeasurement.distance(
                                            center,
                                            TurfMisc.nearestPointOnLine(center, it).geometry() as Point
                                        )
                                    }
                                }
                                is Point -> {
                                    TurfMeasurement.distance(center, geo)
                                }
                                else -> {
                                    // Other geometry types get Double.MAX_VALUE as their distance,
                                    // and so do features without geometry.
                                    Double.MAX_VALUE
                                }
                            }
                        } ?: Double.MAX_VALUE
                        // Each spot is paired with its distance so that PairSecondComparator can
                        // order the pairs; the distance is then passed on as parkingTariff.
                        it to feature
                    }
                    ?.sortedWith(PairSecondComparator())
                    ?.map { (parkingItem, distance) ->
                        parkingItem.toParkingArea(parkingTariff = distance)
                    }
                    ?: parkingSpots.map { parkingAreaItem ->
                        parkingAreaItem.toParkingArea()
                    }

            // A null items list is dropped by listOfNotNull. distinctBy keeps the first entry for
            // each id, so a duplicate spot keeps its earliest ranked place. Null features give an
            // empty list through orEmpty.
            listOfNotNull(parkingItemsMarkers, parkingDistanceSpotsToMarkers).flatten().distinctBy { it.id }.toImmutableList()
        }.orEmpty()
    }
}
