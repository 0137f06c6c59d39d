package unnamed

import android.graphics.Shader

class ShaderBrush2(
    val shader: Shader
) : ShaderBrush() {
    /**
     * Size is ignored; every call returns the same shader instance.
     */
    override fun createShader(size: Long): Shader {
        return shader
    }
}
