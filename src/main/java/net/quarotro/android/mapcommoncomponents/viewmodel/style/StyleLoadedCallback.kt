/*
 * Connects the map's style-loaded listener to a coroutine by resuming the given continuation with
 * the loaded style.
 */
package net.quarotro.android.mapcommoncomponents.viewmodel.style

import com.mapbox.maps.Style
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class StyleLoadedCallback(
    private val continuation: Continuation<Style>,
) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        continuation.resume(style)
    }
}
