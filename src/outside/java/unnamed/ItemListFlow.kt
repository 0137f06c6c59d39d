/*
 * Value stream that also exposes its items as a list.
 */
package unnamed

import kotlin.SubclassOptInRequired

@SubclassOptInRequired(ExperimentalApiMarker::class)
interface ItemListFlow<T> : ValueStream<T> {

    val items: List<T>

}
