/*
 * Reads one class's bucket from a class-keyed feature map as a typed sequence, which is empty when
 * that key is absent.
 */
package net.quarotro.android.mapcommoncomponents.viewmodel.features.requester

import kotlin.reflect.KClass
import kotlin.reflect.cast
import unnamed.MapFeature

fun <T : MapFeature> Map<KClass<out MapFeature>, List<MapFeature>>.asFeatureSequence(clazz: KClass<T>): Sequence<T> {
    return get(clazz).orEmpty().asSequence().map(clazz::cast)
}
