/*
 * Lets one target serve two roles. As a mapper, it casts the target to ParkingMapper and casts the
 * result to Parking. As a render-frame callback, it passes the target and each event to
 * NativeObserver.j. Either call throws ClassCastException if the target lacks the needed type.
 */
package unnamed

import com.mapbox.maps.NativeObserver
import com.mapbox.maps.RenderFrameFinished
import com.mapbox.maps.RenderFrameFinishedCallback
import com.mapbox.maps.plugin.delegates.listeners.OnRenderFrameFinishedListener
import net.quarotro.android.parking.flows.common.network.models.Parking

internal class RenderFrameFinishedAdapter(
    private val target: Any,
) : RenderFrameFinishedCallback, ValueMapper {
    override fun apply(value: Any): Any {
        val mapper = target as ParkingMapper
        return mapper.invoke(value) as Parking
    }

    override fun run(finished: RenderFrameFinished) {
        NativeObserver.j(target as OnRenderFrameFinishedListener, finished)
    }
}
