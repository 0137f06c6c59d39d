/*
 * Lets a plain composable serve as AnimatedVisibility content; the visibility scope is not passed
 * on.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

class AnimatedVisibilityContent4(
	private val content: @Composable () -> Unit,
) {
	@Composable
	operator fun AnimatedVisibilityScope.invoke() {
		content()
	}
}
