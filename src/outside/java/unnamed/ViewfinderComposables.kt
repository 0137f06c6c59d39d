/*
 * Composables that draw a camera viewfinder for a request. ViewfinderContent takes the mode from
 * the request or, failing that, from device quirks. It then builds a layout transform from size,
 * alignment and scaling and hands a Modifier.layout of it to ViewfinderSurface. ViewfinderSurface
 * switches on that mode: embedded mode gets a sensor-to-viewfinder matrix that undoes the display
 * rotation, and external mode gets none. Everything below key(request) is remembered per request,
 * so a new request starts from fresh state.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.RectF
import android.view.Surface
import androidx.camera.viewfinder.core.ImplementationMode
import androidx.camera.viewfinder.core.ImplementationMode.EMBEDDED
import androidx.camera.viewfinder.core.ImplementationMode.EXTERNAL
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView

/**
 * width and height are the request's size and become the source rectangle for the embedded
 * transform.
 */
@Composable
fun ViewfinderSurface(
    width: Int,
    height: Int,
    transformationInfo: TransformationInfo?,
    implementationMode: ImplementationMode,
    viewfinderModifier: Modifier,
    onSurfaceRequest: (Any?) -> Unit
) {
    when (implementationMode) {
        EMBEDDED -> {
            // Retrieve the display rotation, read again whenever the configuration changes
            val displayRotationDegrees = key(LocalConfiguration.current) {
                // Keyed on the configuration, so rotating the device re-reads the display
                // rotation.
                val view = LocalView.current
                val display = view.display
                val rotation = display.rotation
                when (rotation) {
                    Surface.ROTATION_0 -> 0
                    Surface.ROTATION_90 -> 90
                    Surface.ROTATION_180 -> 180
                    // Any rotation constant outside these four throws rather than guessing an
                    // angle.
                    Surface.ROTATION_270 -> 270
                    else -> throw UnsupportedOperationException(
                        "Unsupported surface rotation: $rotation"
                    )
                }
            }

            // Remembered matrix that receives the sensor-to-viewfinder transform
            val matrix = remember {
                TransformMatrix()
            }
            // The matrix maps sensor space onto the clip rectangle, rotates by the negative
            // display rotation about that space's origin, then maps back. For example, ROTATION_90
            // yields postRotate(-90f).
            val sensorRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
            val viewfinderRect = NdcRects.CLIP_RECT
            val scaleToFit = Matrix.ScaleToFit.FILL
            val androidMatrix = Matrix().apply {
                setRectToRect(sensorRect, viewfinderRect, scaleToFit)
                postRotate(-displayRotationDegrees.toFloat())

                val inverse = Matrix().also {
                    it.setRectToRect(viewfinderRect, sensorRect, scaleToFit)
                }
                postConcat(inverse)
            }
            // The remembered matrix passed here is the one EmbeddedViewfinderSurface receives as
            // sensorToNdcTransform.
            setFromAndroidMatrix(
                androidMatrix,
                matrix
            )
            EmbeddedViewfinderSurface(
                modifier = viewfinderModifier,
                useExternalSurface = false,
                sensorToNdcTransform = matrix,
                onSurfaceRequest,
            )
        }

        // External mode passes no transform; only the layout modifier positions it.
        EXTERNAL -> {
            ExternalViewfinderSurface(
                viewfinderModifier,
                false,
                onSurfaceRequest,
            )
        }
    }
}

@Composable
public fun ViewfinderContent(
    request: ViewfinderRequest,
    modifier: Modifier?,
    transformationInfo: TransformationInfo?,
    alignment: AlignmentFunction?,
    scaleTransform: ScaleCalculator?,
    onSurfaceRequest: (Any?) -> Unit,
) {
    // The resolved caller modifier is chained with FillParentModifier, so the Box fills its
    // parent.
    Box(modifier = resolveModifier(modifier).then(FillParentModifier)) {
        // A new request drops every remembered value below, including mode, state, transform and
        // callback.
        key(request) {
            val layoutDirection = LocalConfiguration.current.layoutDirection
            val width = request.width
            val height = request.height
            val requestedMode = request.implementationMode

            // Without a requested mode, device quirks decide whether the embedded mode is needed
            val mode = remember(requestedMode) {
                // An explicit mode wins. With none, either quirk forces EMBEDDED and no quirk
                // gives EXTERNAL.
                requestedMode
                    ?: if (DeviceQuirks.quirks.any { it is EmbeddedModeQuirk } ||
                        DeviceQuirks.quirks.any { it is ExternalSurfaceQuirk }
                    ) {
                        EMBEDDED
                    } else {
                        EXTERNAL
                    }
            }
            val isEmbedded = remember(mode) {
                // Recreated only when the mode changes; ViewfinderLayoutTransform receives the
                // state object itself.
                mutableStateOf(mode == EMBEDDED)
            }
            // The transform is rebuilt whenever any of these seven inputs changes.
            val layoutTransform = remember(
                scaleTransform,
                width,
                height,
                isEmbedded,
                transformationInfo,
                layoutDirection,
                alignment,
            ) {
                ViewfinderLayoutTransform(
                    width,
                    height,
                    transformationInfo,
                    layoutDirection,
                    scaleTransform,
                    alignment,
                    isEmbedded,
                )
            }
            // Keeps the same lambda across recompositions unless the request, callback or embedded
            // state changes.
            val onRequest = remember(request, onSurfaceRequest, isEmbedded) {
                { surface: Any? -> onSurfaceRequest(surface) }
            }

            ViewfinderSurface(
                width = width,
                height = height,
                transformationInfo = transformationInfo,
                implementationMode = mode,
                viewfinderModifier = Modifier.layout(layoutTransform),
                onSurfaceRequest = onRequest
            )
        }
    }
}
