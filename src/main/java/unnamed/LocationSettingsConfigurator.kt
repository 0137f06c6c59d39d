/*
 * Function1 whose action depends on the id given at construction. Id 0 only casts its argument to
 * a semantics receiver. Any other id treats the argument as a Mapbox location component builder
 * and installs a 2D puck built from three drawables, with bearing, the component and the accuracy
 * ring switched on.
 */
package unnamed

import com.mapbox.maps.ImageHolder
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class LocationSettingsConfigurator(private val id: Int) : Function1<Any?, Unit>
 {
     override fun invoke(p1: Any?) {
         when (id) {
             0 -> {
                 p1 as SemanticsPropertyReceiver
             }
             else -> {
                 // Any other argument type throws ClassCastException here, and so does a
                 // non-receiver for id 0.
                 p1 as LocationComponentSettings.Builder
                 p1.setLocationPuck(
                     LocationPuck2D(
                         topImage = ImageHolder.from(R.drawable.ic_puck_top),
                         bearingImage = ImageHolder.from(R.drawable.ic_bearing_cone),
                         shadowImage = ImageHolder.from(R.drawable.ic_puck_shadow)
                     )
                 )
                 p1.setPuckBearingEnabled(true)
                 p1.setEnabled(true)
                 p1.setShowAccuracyRing(true)
             }
         }
     }
}
