/*
 * Adapts one delegate to three callback types by casting it on each call. It serves as a
 * call-event listener factory, as an Rx mapper that feeds a value handler and yields null, and as
 * a style-loaded hook that passes a weak reference to Snapshotter.
 */
package unnamed

import com.mapbox.maps.Snapshotter
import com.mapbox.maps.StyleDataLoaded
import com.mapbox.maps.StyleDataLoadedCallback
import java.lang.ref.WeakReference

class MapCallbackAdapter(
    val delegate: Any,
) : io.reactivex.functions.Function<Any, Any?>, StyleDataLoadedCallback, CallEventListener.Factory {
    override fun transform(it: NetworkCall): CallEventListener = delegate as CallEventListener

    override fun apply(event: Any): Any? {
        (delegate as ValueHandler).invoke(event)

        return null
    }

    override fun run(styleDataLoaded: StyleDataLoaded) {
        Snapshotter.f(
            delegate as WeakReference<Any>,
            styleDataLoaded,
        )
    }
}
