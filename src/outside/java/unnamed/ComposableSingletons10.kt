@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.graphics.Canvas
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

/**
 * The key 1200474652 identifies this lambda to the composition; changing it changes the lambda's
 * identity.
 */
private val composableContent: ComposableLambda =
    composableLambdaInstance(1200474652, false, ComposableContentLambda())

/**
 * Creates a canvas that draws into the bitmap backing [image].
 */
fun createCanvas(image: ImageBitmap): AndroidCanvas {
    // Drawing goes straight into the image's Android bitmap, so the canvas and image share pixels.
    val canvas = AndroidCanvas()
    canvas.internalCanvas = Canvas(image.asAndroidBitmap())
    return canvas
}

/**
 * Adds the element for [destination] to this modifier.
 */
inline fun Modifier.withModifier(destination: Destination): Modifier =
    this.then(TestModifier(destination))
