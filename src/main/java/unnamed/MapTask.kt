/*
 * Holds a suspend block run with a MapView receiver; toString prints context.
 */
package unnamed

import com.mapbox.maps.MapView

class MapTask(
    val context: String?,
    val block: suspend MapView.() -> Any?
) {
    override fun toString(): String {
        return "Task, context: $context"
    }
}
