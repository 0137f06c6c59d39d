/*
 * Hosts a TextureView in Compose, keeping the viewfinder arguments across recompositions and
 * wiring reset and update callbacks built from them.
 */
package unnamed

import android.view.TextureView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows an Android view whose updates are forwarded to [onSurfaceRequest].
 */
@Composable
fun ViewfinderAndroidView(
    modifier: Modifier,
    enabled: Boolean = true,
    coordinateTransformer: FloatArray?,
    onSurfaceRequest: (SurfaceRequest) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val viewfinderArgs =
        remember { androidx.camera.viewfinder.compose.internal.a(coroutineScope) }

    AndroidView(
        factory = { context -> TextureView(context) },
        modifier = modifier,
        onReset = remember(viewfinderArgs) { SurfaceTextureDetachAction(viewfinderArgs) },
        update = remember(onSurfaceRequest, viewfinderArgs, enabled, coordinateTransformer) {
            ViewfinderSurfaceCallback(
                viewfinderArgs,
                onSurfaceRequest,
                enabled,
                coordinateTransformer,
            )
        },
    )
}
