/*
 * Lays out a full-size map with a loading overlay on top and a column of controls in the top-end
 * corner. A remembered flag starts false and is set when the map view reports ready, which removes
 * the overlay before the caller's ready callback runs. Both control callbacks call the optional
 * content lambda: one inside a coroutine from a scope tied to this composition, the other
 * directly. Load errors go straight to the caller's handler.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import android.widget.ProgressBar
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.launch
import net.quarotro.android.map.ui.MapBoxUi

/**
 * When content is null, both map controls do nothing.
 */
@Composable
fun MapBoxContent(
    listeners: ChargingDataSources,
    initialPosition: PositionOnMap,
    onMapboxViewCreated: suspend () -> Unit,
    onMapLoadError: () -> Unit,
    modifier: Modifier,
    content: (() -> Unit)?,
) {

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomEnd,
    ) {
        // ################################################################
        // ###  Create and configure Mapbox view                        ###
        // ################################################################

        var mapLoaded by remember { mutableStateOf(false) }

        MapBoxUi(
            initialPosition = initialPosition,
            listeners = listeners,
            onMapboxViewCreated = MapReadyListener {
                // This is set first, so the overlay hides on the next recomposition whatever the
                // caller's callback does afterwards.
                mapLoaded = true
                onMapboxViewCreated()
            },
            onMapboxLoadError = onMapLoadError
        )

        // ################################################################
        // ###  "Loading" screen                                        ###
        // ################################################################

        if (!mapLoaded) {
            // The overlay is shown only until the ready callback flips the flag, and the shown
            // code never resets it.
            MapLoadingIndicator(Modifier.align(Alignment.Center))
        }


        Column(
            horizontalAlignment = Alignment.End,
            modifier = Modifier.align(Alignment.TopEnd),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        ) {
            // This scope is cancelled when the column leaves the composition, which also cancels
            // any content call launched from it that is still pending.
            val scope = rememberCoroutineScope()

            MapControls(
                { scope.launch { content?.invoke() } },
                { content?.invoke() }
            )
        }


    }

}

@Composable
private fun MapLoadingIndicator(modifier: Modifier) {
    SurfaceCard(
        modifier = modifier.fillMaxSize()
    ) {
        AndroidView(
            factory = {
                ProgressBar(it)
            }
        )
    }
}

const val SPACING = 3f
