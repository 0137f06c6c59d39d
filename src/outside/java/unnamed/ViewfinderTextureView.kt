/*
 * A TextureView that runs a check when attached. If its surface texture listener is an a with a
 * non-null e, and e is marked released and its surface provider yields a surface, it reattaches
 * e's surface texture and clears the released flag.
 */
package unnamed

import android.content.Context
import android.view.Surface
import android.view.TextureView
import java.util.Objects

class ViewfinderTextureView(context: Context) : TextureView(context) {
        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            val surfaceTextureListener = surfaceTextureListener
            (surfaceTextureListener as? androidx.camera.viewfinder.compose.internal.a)?.e?.let { surfaceEvaluator
                ->
                val surfaceTexture = surfaceEvaluator.surfaceTexture
                // Otherwise, or when the provider yields no surface, the view keeps its current
                // texture.
                if (surfaceEvaluator.released) {
                    val surface = surfaceEvaluator.surfaceProvider.get() as Surface?
                    if (surface != null) {
                        setSurfaceTexture(surfaceTexture)
                        Objects.toString(surfaceTexture)
                        toString()
                        surfaceEvaluator.released = false
                    } else {
                        Objects.toString(surfaceTexture)
                        Objects.toString(this)
                    }
                } else {
                    Objects.toString(surfaceTexture)
                    Objects.toString(this)
                }
            }
        }
    }
