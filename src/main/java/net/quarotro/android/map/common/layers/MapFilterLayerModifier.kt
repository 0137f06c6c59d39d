/*
 * Keeps a fixed set of map area and highlight layers filtered by a feature flag and the active
 * area filter types. Once listenForFilterToggleUpdates is called, the flag and the area filter
 * state are collected together. On each change, every eligible layer's filter is rebuilt as its
 * default filter combined with an exclusion of the active area types. While the flag is off the
 * exclusion list is empty, so the layers show only what their default filter allows.
 */
package net.quarotro.android.map.common.layers

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.discovery.mappreferences.declaration.FilterType
import unnamed.AreaFilterUpdates
import unnamed.CrashlyticsLogger
import unnamed.ExpressionsFilter
import unnamed.KeyValueStore
import unnamed.MapboxLayerHolder

/**
 * The holder values are read from layers once, at construction, so layersToFilter does not follow
 * later changes to them; null entries stay in the set until filters are applied.
 */
class MapFilterLayerModifier @AssistedInject constructor(
    @Assisted layers: MapLayers,
    private val expressionsFilter: ExpressionsFilter,
    private val areaFilterUpdates: AreaFilterUpdates,
    private val errorRecorder: CrashlyticsLogger,
    private val configBehavior: KeyValueStore
) {
    /**
     * The layers whose filters are updated when the filter toggle or the area filters change.
     */
    private val layersToFilter: Set<MapboxLayerHolder<out Layer>?> = setOf(
        layers.highlightLayers.highlightLineLayer.value,
        layers.highlightLayers.highlightCircleLayer.value,
        layers.highlightLayers.highlightFillLayer.value,
        layers.areaLayers.lineLayer.value,
        layers.areaLayers.circleLayer.value,
        layers.areaLayers.fillLayer.value,
        layers.areaLayers.symbolLayer.value,
        layers.areaLayers.otherLayer.value,
        layers.highlightLayers.highlightOtherLayer.value
    )

    @AssistedFactory
    interface MapFilterLayerModifierFactory {
        // layers is supplied by the caller at creation, while the other constructor arguments come
        // from injection.
        fun create(layers: MapLayers): MapFilterLayerModifier
    }

    /**
     * Each call launches another collector in scope, which stops when the scope is cancelled; no
     * filter is applied until this is called.
     */
    fun listenForFilterToggleUpdates(scope: CoroutineScope) {
        // Watch for changes in the feature flag and the area filter state, and apply the filters
        // if the flag is enabled, otherwise clear them.
        combine(
            configBehavior.observeFlag(CoreFeatureFlags.MapEvcToggleEnabled),
            areaFilterUpdates.state
        ) { isEnabled, areaFilterSet ->
            if (isEnabled) {
                // For example, with area types A and B active, features whose areaType equals the
                // name of A or of B are hidden on every filtered layer.
                layersToFilter.applyLayerFilter(areaFilterSet)
            } else {
                // An empty list matches no feature, so the not-in part passes everything.
                layersToFilter.applyLayerFilter(emptySet())
            }
        }.catch {
            // catch logs the failure and then completes the flow, so filters stop updating after
            // the first error in this collector.
            errorRecorder.logExceptionWithMessage(
                "MapFilterLayerModifier::listenForFilterToggleUpdates failed", it
            )
        }.launchIn(scope)
    }

    /**
     * Sets the filter of every layer in the set that has a default filter to that default filter,
     * excluding the given filter types. Layers without a default filter are left unchanged.
     */
    private fun Set<MapboxLayerHolder<*>?>.applyLayerFilter(
        activeTypes: Set<FilterType>
    ) = filterNotNull()
        .filter { it.defaultFilter != null }
        .associate {
            // The preceding filter keeps only holders with a default filter, so the assertion
            // holds. Results are keyed by layer, so if two holders share a layer, the last one's
            // expression wins. Only circle, fill, symbol, line and fill extrusion layers receive
            // it; other layer types are skipped.
            it.layer to Expression.all(
                it.defaultFilter!!,
                Expression.not {
                    inExpression {
                        get("areaType")
                        // Filter types are compared by name against the feature's areaType
                        // property.
                        literal(activeTypes.map { type -> type.name })
                    }
                }
            )
        }
        .forEach { (layer, expression) ->
            when (layer) {
                is CircleLayer -> layer.filter(expression)
                is FillLayer -> layer.filter(expression)
                is SymbolLayer -> layer.filter(expression)
                is LineLayer -> layer.filter(expression)
                is FillExtrusionLayer -> layer.filter(expression)
                else -> return@forEach
            }
        }
}
