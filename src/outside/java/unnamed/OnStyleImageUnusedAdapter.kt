package unnamed

import com.mapbox.maps.NativeObserver
import com.mapbox.maps.StyleImageRemoveUnused
import com.mapbox.maps.StyleImageRemoveUnusedCallback
import com.mapbox.maps.plugin.delegates.listeners.OnStyleImageUnusedListener
import net.quarotro.android.parking.flows.common.network.models.Parking

// Holds either a parking transform or a style image listener, depending on which interface is used.
public class OnStyleImageUnusedAdapter(val listener: Any) :
    StyleImageRemoveUnusedCallback, Mapper<Any, Parking> {
    /**
     * Only valid when listener is a ParkingTransform; otherwise the cast throws
     * ClassCastException.
     */
    override fun apply(p0: Any): Parking {
        return (listener as ParkingTransform).invoke(p0) as Parking
    }

    override fun run(unused: StyleImageRemoveUnused) {
        // Only valid when listener is an OnStyleImageUnusedListener; the same instance can't serve
        // both roles.
        NativeObserver.c(listener as OnStyleImageUnusedListener, unused)
    }
}
