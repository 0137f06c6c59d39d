/*
 * Holds a position, an enabled flag and features grouped by class, and gives typed access to one
 * group.
 */
package net.quarotro.android.mapcommoncomponents.viewmodel.features.requester

import kotlin.reflect.KClass
import kotlin.reflect.cast
import unnamed.MapFeature
import unnamed.PositionOnMap

data class MapFeatures(
    val config: PositionOnMap?,

    val enabled: Boolean,

    val featuresByType: Map<KClass<out MapFeature>, List<MapFeature>>?,
) {

    /**
     * Each element is cast to T, so an element of another class filed under T's key throws
     * ClassCastException.
     */
    fun <T : MapFeature> asFeatureSequence(clazz: KClass<T>): Sequence<T> {
        return featuresByType?.get(clazz).orEmpty().asSequence().map(clazz::cast)
    }

    companion object {
        /**
         * No position, disabled and no map, so every typed lookup yields an empty sequence.
         */
        val EMPTY = MapFeatures(null, false, null)
    }
}

/**
 * The features of type T; empty when there are no map features at all.
 */
inline fun <reified T : MapFeature> MapFeatures?.asFeatureSequence(): Sequence<T> =
    this?.asFeatureSequence(T::class).orEmpty()
