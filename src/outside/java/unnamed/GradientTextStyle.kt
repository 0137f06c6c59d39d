package unnamed

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * A `CharacterStyle` that applies a gradient (defined via `alpha` and `gradient`) to text.
 *
 * @param alpha The alpha transparency level to be applied.
 * @param gradient The gradient [ShaderBrush] to be applied across the text.
 */
internal class GradientTextStyle(private val gradient: ShaderBrush, private val alpha: Float) :
	CharacterStyle(), UpdateAppearance {

	private val sizeState = mutableStateOf(Size.Unspecified)
	/**
	 * The shader is derived state, so it is recomputed only when the state it reads changes, such
	 * as sizeState, not on every draw.
	 */
	private val shaderState = derivedStateOf(SwitchedAction2(this, 2))

	/** Updates the draw state by setting alpha and applying the gradient shader. */
	override fun updateDrawState(tp: TextPaint) {
		// Alpha is applied before the shader is set on the same paint.
		TextPaintUtils.setTextAlpha(tp, alpha)
		tp.shader = shaderState.value
	}

}
