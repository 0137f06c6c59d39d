/*
 * Turns the result of a rendered-features query into a map from feature class to parsed features.
 * Each queried feature is tested against a fixed chain of recognisers: coverage area, parking
 * difficulty, find-button area, country, parking area, NPAL surrounding area, then tariff zone.
 * The first one that returns a non-null feature claims it, and the later ones are skipped. A parse
 * failure is logged through the error recorder of the matching injected parser, and that feature
 * is dropped. After grouping by runtime class, the parking-area group is reordered so that
 * NOT_ON_STREET areas come before the rest.
 */
package net.quarotro.android.map.viewmodel.features.requester

import com.mapbox.bindgen.Expected
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Polygon
import com.mapbox.maps.QueriedRenderedFeature
import com.mapbox.turf.TurfMeasurement

import java.io.IOException

import kotlin.reflect.KClass

import net.quarotro.android.map.viewmodel.features.tariffarea.TariffAreaMapFeature
import net.quarotro.android.mapcommoncomponents.viewmodel.features.geometry.ParkingAreaSurroundingMapFeature
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.asFeatureSequence

import unnamed.CoverageDataset
import unnamed.CountryMapFeatureParser
import unnamed.ExpectedResultHandler
import unnamed.FeatureSortComparator
import unnamed.FindCoverageMapFeatureParser
import unnamed.FindDisplayingAreaMapFeature
import unnamed.FindDisplayingAreaMapFeatureParser
import unnamed.MapFeature
import unnamed.NpalParkingAreaMapFeatureParser
import unnamed.ParkingAreaAreaComparator
import unnamed.ParkingAreaMapFeatureParser
import unnamed.ParkingDifficultyMapFeature
import unnamed.ParkingDifficultyMapFeatureParser
import unnamed.TariffAreaMapFeatureParser
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.yield

/**
 * Apart from countryMapFeatureParser, whose parse is called directly, the injected parsers are
 * used only for their errorRecorder and, for the area and tariff parsers, their jsonParser. Each
 * recogniser's matching rules are written inline in handleExpected.
 */
internal class RenderedFeaturesResponseParserImpl(
    private val coverageFeatureParser: FindCoverageMapFeatureParser,
    private val countryMapFeatureParser: CountryMapFeatureParser,
    private val difficultyFeatureParser: ParkingDifficultyMapFeatureParser,
    private val findButtonFeatureParser: FindDisplayingAreaMapFeatureParser,
    private val parkingAreaMapFeatureParser: ParkingAreaMapFeatureParser,
    private val parkingAreaSurroundingMapFeatureParser: NpalParkingAreaMapFeatureParser,
    private val tariffAreaMapFeatureParser: TariffAreaMapFeatureParser,
) : ExpectedResultHandler {

    /**
     * Builds a flat list of recognised features, groups it by concrete class, then re-sorts the
     * ParkingAreaMapFeature group. The returned map is immutable. Its lists keep query order,
     * except the parking-area list.
     */
    override suspend fun handleExpected(expected: Expected<*, *>): Map<KClass<out MapFeature>, List<MapFeature>> = buildList<MapFeature> {
        // When the Expected holds no value, the builder returns at once, so an empty list is
        // grouped.
        val features = expected.value as List<QueriedRenderedFeature>? ?: return@buildList
        features.forEach { queriedFeature ->
            yield()
            val renderedFeature = queriedFeature.queriedFeature
            val feature = renderedFeature.feature
            // Coverage areas need tileSetType KML, customLayerType IN_REGION_AREA, a Polygon or
            // MultiPolygon geometry and a city property. A KML IN_REGION_AREA feature without city
            // falls through to the later recognisers.
            val coverageArea = feature.properties()?.let {
                if (it["tileSetType"]?.asString == "KML" &&
                    it["customLayerType"]?.asString == "IN_REGION_AREA"
                ) {
                    it
                } else {
                    null
                }
            }?.takeIf { properties ->
                val geometry = feature.geometry()
                (geometry is Polygon || geometry is MultiPolygon) && properties.has("city")
            }?.let {
                try {
                    // The takeIf above lets only Polygon or MultiPolygon reach this point. A
                    // single Polygon is wrapped so that CoverageDataset always receives a
                    // MultiPolygon.
                    val multiPolygon = when (val geometry = feature.geometry()) {
                        is Polygon -> MultiPolygon.fromPolygon(geometry)
                        else -> geometry as MultiPolygon
                    }
                    // datasetId is null when the property is absent or is not read as an int.
                    CoverageDataset(
                        datasetId = feature.properties()?.get("datasetId")?.asInt,
                        geometry = multiPolygon
                    )
                } catch (e: Exception) {
                    coverageFeatureParser.errorRecorder.logExceptionWithMessage(
                        "FindCoverageMapFeatureParser: Error json parsing for map feature with id=${feature.id()}",
                        e
                    )
                    null
                }
            }
            // The nested null checks below set the priority order. A feature that would satisfy
            // two recognisers is kept only as the earlier one.
            var mapFeature: MapFeature? = coverageArea
            if (mapFeature == null) {
                // Parse ParkingDifficultyMapFeature
                mapFeature = if (feature.properties()?.get(MAP_FEATURE_TYPE_PROPERTY_NAME)?.asString != TILESET_TYPE_PARKING_DIFFICULTY) {
                    null
                } else {
                    try {
                        // The condition above already required properties to exist. An exception
                        // thrown here or from parseDifficultyMap is logged under the difficulty
                        // parser and yields null.
                        val properties = requireNotNull(feature.properties())
                        val streetName = properties["streetName"]?.asString
                        ParkingDifficultyMapFeature(
                            streetName = streetName,
                            difficultyMap = ParkingDifficultyMapFeatureParser.parseDifficultyMap(
                                properties
                            )
                        )
                    } catch (e: Exception) {
                        val featureId = feature.id()
                        difficultyFeatureParser.errorRecorder.logExceptionWithMessage(
                            "ParkingDifficultyMapFeatureParser: Error json parsing for map feature with id=$featureId",
                            e
                        )
                        null
                    }
                }
                if (mapFeature == null) {
                    // Parse FindDisplayingAreaMapFeature
                    mapFeature = feature.properties()?.let {
                        if (it["tileSetType"]?.asString == "KML" &&
                            it["customLayerType"]?.asString == "FIND_BUTTON_DISPLAYING_AREA"
                        ) {
                            it
                        } else {
                            null
                        }
                    }?.let { properties ->
                        val featureId = feature.id()
                        try {
                            // Missing city or shortCityName values become empty strings, so this
                            // constructor does not fail just because those properties are absent.
                            FindDisplayingAreaMapFeature(
                                city = properties["city"]?.asString.orEmpty(),
                                shortCityName = properties["shortCityName"]?.asString.orEmpty(),
                            )
                        } catch (e: Exception) {
                            findButtonFeatureParser.errorRecorder.logExceptionWithMessage(
                                "FindDisplayingAreaMapFeatureParser: Error json parsing for map feature with id=$featureId",
                                e
                            )
                            null
                        }
                    }
                    if (mapFeature == null) {
                        // Parse country feature
                        mapFeature = countryMapFeatureParser.parse(feature)
                        if (mapFeature == null) {
                            // Parse ParkingAreaMapFeature
                            mapFeature = feature.properties()?.let {
                                if (it["tileSetType"]?.asString == "AREA" &&
                                    (it["customAreaType"]?.asString?.contains("ON_STREET") == true ||
                                        it["customAreaType"]?.asString?.contains("NOT_ON_STREET") == true)
                                ) {
                                    feature
                                } else {
                                    null
                                }
                            }?.let { feature ->
                                try {
                                    feature.properties()?.let {
                                        // The area from TurfMeasurement is in square metres and
                                        // replaces whatever calculatedArea the JSON carried; it stays
                                        // null when the feature has no geometry.
                                        parkingAreaMapFeatureParser.jsonParser.fromJson(
                                            it,
                                            ParkingAreaMapFeature::class.java
                                        ).copy(calculatedArea = feature.geometry()?.let { geometry -> TurfMeasurement.area(geometry) })
                                    }
                                } catch (e: Exception) {
                                    parkingAreaMapFeatureParser.errorRecorder.logExceptionWithMessage(
                                        "ParkingAreaMapFeatureParser: featureId=${feature.id()}",
                                        e
                                    )
                                    null
                                }
                            }

                            // NPAL areas need a non-null geometry, tileSetType AREA and
                            // customAreaType exactly NPAL, so calculatedArea is always computed
                            // for them.
                            if (mapFeature == null) {
                                // Parse ParkingAreaSurroundingMapFeature
                                mapFeature = feature
                                    .takeIf { it.geometry() != null }
                                    ?.properties()
                                    ?.takeIf { it[MAP_FEATURE_TYPE_PROPERTY_NAME]?.asString == "AREA" && it["customAreaType"]?.asString == "NPAL" }
                                    ?.let { feature }
                                    ?.let { feature ->
                                        try {
                                            feature.properties()?.let {
                                                parkingAreaSurroundingMapFeatureParser.jsonParser.fromJson(
                                                    it,
                                                    ParkingAreaSurroundingMapFeature::class.java
                                                ).copy(calculatedArea = feature.geometry()?.let { geometry -> TurfMeasurement.area(geometry) })
                                            }
                                        } catch (e: IOException) {
                                            parkingAreaSurroundingMapFeatureParser.errorRecorder.logExceptionWithMessage(
                                                "NpalParkingAreaMapFeatureParser: featureId=${feature.id()}",
                                                e
                                            )
                                            null
                                        }
                                    }
                                if (mapFeature == null) {
                                    // Parse TariffAreaMapFeature
                                    mapFeature = if (feature.properties()?.get("customAreaType")?.asString != "TARIFF_ZONE") {
                                        null
                                    } else {
                                        try {
                                            feature.properties()
                                                ?.let { tariffAreaMapFeatureParser.jsonParser.fromJson(
                                                    it,
                                                    TariffAreaMapFeature::class.java
                                                ) }
                                        } catch (e: Exception) {
                                            tariffAreaMapFeatureParser.errorRecorder.logExceptionWithMessage(
                                                "TariffAreaMapFeatureParser: featureId=${feature.id()}",
                                                e
                                            )
                                            null
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Features that no recogniser claims are silently left out of the result.
            if (mapFeature != null) {
                add(mapFeature)
            }
        }
    }.groupBy { it::class }
        .toMutableMap()
        .also { clusters ->
            val parkingAreaMapFeatures = clusters.asFeatureSequence(ParkingAreaMapFeature::class)

            // Separate NOT_ON_STREET parking areas from the rest
            val groupedParkingAreaMapFeatures =
                parkingAreaMapFeatures.partition { it.customAreaType?.contains("NOT_ON_STREET") == true }
                    .let { (freeParkingAreas, closedParkingAreas) ->
                        freeParkingAreas.sortedWith(ParkingAreaAreaComparator()) to closedParkingAreas.sortedWith(
                            FeatureSortComparator()
                        )
                    }

            // Areas whose customAreaType contains NOT_ON_STREET go to the first list, which is
            // sorted with ParkingAreaAreaComparator. All other areas are sorted with
            // FeatureSortComparator. For example, the types NOT_ON_STREET, ON_STREET,
            // NOT_ON_STREET give two sorted free areas followed by one other area.
            val (freeParkingAreas, closedParkingAreas) = groupedParkingAreaMapFeatures
            // Replace the parking area group with the sorted order when there are any
            if (freeParkingAreas.isNotEmpty() || closedParkingAreas.isNotEmpty()) {
                // Only the ParkingAreaMapFeature entry is replaced, with the free areas first and
                // the others after them. Groups for other classes keep their query order.
                clusters[ParkingAreaMapFeature::class] = freeParkingAreas + closedParkingAreas
            }
        }.toImmutableMap()

    /**
     * Several checks in handleExpected use the literal tileSetType instead of
     * MAP_FEATURE_TYPE_PROPERTY_NAME. Changing this constant would therefore not change those
     * checks.
     */
    companion object {
        private const val MAP_FEATURE_TYPE_PROPERTY_NAME = "tileSetType"
        // Compared against the tileSetType property to pick out parking-difficulty features.
        private const val TILESET_TYPE_PARKING_DIFFICULTY = "PARKING_DIFFICULTY"
    }
}
