/*
 * Deferred computation chosen by kind: 0 passes source to BrazeUser.h; 1 wraps the tariff border
 * line layer and its filter; 2 saves registry state into a Bundle; any other kind executes a
 * PendingAction and returns Unit.
 */
package unnamed

import android.os.Bundle
import com.braze.BrazeUser
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.getLayer
import net.quarotro.android.map.common.layers.MapLayers

class LazyValueProvider2(val source: Any?, val kind: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    when (this.kind) {
      0 -> {
        return BrazeUser.h(this.source as String?)
      }
      1 -> {
        val poiLayer = (this.source as MapLayers).style.getLayer("ep_world_area_TARIFF_BORDER")
        // A missing layer and a layer that is not a LineLayer both log an error and yield null.
        val areaLayer = poiLayer
          .let {
            if (it is LineLayer) {
              it
            } else {
              null
            }
          } ?:
          run {
            MapboxLogger.logE(
              "Mbgl-LayerUtils",
              "Given layerId = ${"ep_world_area_TARIFF_BORDER"} is not requested type in Layer"
            )
            null
          }
        return areaLayer
          ?.let { MapboxLayerHolder(it, it.filter) }
      }
      2 -> {
        val savedStateRegistry = (this.source as SavedStateOwnerProxy).savedStateController
        // Without a saved-state controller there is nothing to save, so the result is null.
        if (savedStateRegistry == null) {
          return null
        }
        // The map is always empty, so pairs is empty and the bundle starts with no entries.
        val map = emptyMap<String, Any?>()
        val pairs: Array<Pair<String, Any?>> = if (map.isEmpty()) {
          arrayOf()
        } else {
          val list = ArrayList<Pair<String, Any?>>(map.size)
          for (entry in map.entries) {
            EntryPairs.addTo(entry, entry.key, list)
          }
          list.toTypedArray()
        }
        val bundle: Bundle = bundleOf(*pairs)
        savedStateRegistry.saveState(bundle)
        // Returns the bundle only when saveState wrote something into it.
        return if (!bundle.isEmpty) {
          bundle
        } else {
          null
        }
      }
      else -> {
        (this.source as PendingAction).execute()
        return Unit
      }
    }
  }
}
