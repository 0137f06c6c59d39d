package unnamed

import android.graphics.Shader
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush

/**
 * Caches one shader per size so repeated draws at the same size do not rebuild it.
 */
abstract class ShaderBrush : Brush() {
    private var shaderHolder: ShaderHolder? = null
    private var lastSize: Size = Size.Unspecified

    /**
     * Lazily creates a [Shader] using the provided [size] that is then cached
     * for future calls that provide the same size value. If a [size] of a different value is
     * provided on a subsequent call the old value is discarded and recreated for the given
     * size value.
     */
    final override fun applyTo(alpha: Float, size: Size, p: Paint) {
        val shaderState = shaderHolder
        // Rebuilds only when nothing is cached or the size changed.
        if (shaderState == null || lastSize != size) {
            // An empty size yields no shader and resets the cache, so the next non-empty size
            // always rebuilds.
            if (size.isEmpty()) {
                shaderHolder = null
                lastSize = Size.Unspecified
            } else {
                val newShaderHolder = shaderState ?: ShaderHolder().also {
                    shaderHolder = it
                }
                newShaderHolder.value = createShader(size)
                shaderHolder = newShaderHolder
                lastSize = size
            }
        }
        // The paint color is cleared so the shader alone decides the fill.
        if (p.color != Color.Unspecified) {
            p.color = Color.Unspecified
        }
        // Each paint field is written only when it differs, avoiding needless updates.
        if (!p.shader.equals(shaderHolder?.value)) {
            p.shader = shaderHolder?.value
        }

        if (p.alpha != alpha) {
            p.alpha = alpha
        }
    }

    /**
     * Creates a [Shader] used for styling the corresponding Paint for the given [size]
     */
    abstract fun createShader(size: Size): Shader
}
