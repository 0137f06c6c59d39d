/*
 * A brush that hands back the same given shader for every size it is asked to fill.
 */
package unnamed

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

class ShaderBrush2(
    val shader: Shader
) : ShaderBrush() {
    override fun createShader(size: Size): Shader {
        return shader
    }
}
