/*
 * Converts the feature list inside a successful Expected into MapFeature objects. Each feature is
 * offered to four parsers in a fixed order, and features no parser accepts are dropped. The
 * results are grouped by runtime class.
 */
package net.quarotro.android.usmap.viewmodel.features.requester.parser

import com.mapbox.bindgen.Expected
import com.mapbox.maps.QueriedRenderedFeature
import unnamed.ClusterMapFeatureParser
import unnamed.CountryMapFeatureParser
import unnamed.MapFeature
import unnamed.ParkingAreaMapFeatureParser
import unnamed.ExpectedResultHandler
import unnamed.SuperZoneMapFeatureParser
import kotlinx.collections.immutable.toImmutableMap
import unnamed.yieldToDispatcher
import kotlin.reflect.KClass

internal class USRenderedFeaturesResponseParserImpl(
    private val parkingAreaMapFeatureParser: ParkingAreaMapFeatureParser,
    private val superZoneMapFeatureParser: SuperZoneMapFeatureParser,
    private val clusterMapFeatureParser: ClusterMapFeatureParser,
    private val countryMapFeatureParser: CountryMapFeatureParser,
) : ExpectedResultHandler {

    override suspend fun handleExpected(expected: Expected<*, *>): Map<KClass<*>, List<MapFeature>> {
        // An Expected that holds an error has no value, so it yields an empty map.
        val features = (expected.value as List<QueriedRenderedFeature>?)
            ?: return emptyMap()

        val result: List<MapFeature> = features.mapNotNull { queriedFeature ->
            // Give other coroutines a chance to run between features
            yieldToDispatcher()

            val feature = queriedFeature.queriedFeature.feature
            // The first non-null parse wins. A feature that both the parking-area and cluster
            // parsers accept therefore becomes a parking-area feature.
            parkingAreaMapFeatureParser.parse(feature) ?:
            superZoneMapFeatureParser.parse(feature) ?:
            clusterMapFeatureParser.parse(feature) ?: countryMapFeatureParser.parse(feature)
        }

        // Grouping keeps query order within each list. For example, features a1, b1, a2 produce
        // {A: [a1, a2], B: [b1]}.
        return result.groupBy<MapFeature, KClass<*>> { it::class }.toMutableMap().toImmutableMap()
    }
}
