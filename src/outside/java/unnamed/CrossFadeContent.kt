/*
 * Content lambda for a cross-fade scope that renders CrossFadeBody when the composer requires it
 * and otherwise skips the group; the scope argument is not passed on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import kotlin.Function3

class CrossFadeContent : Function3<CrossFadeAnimatedScope, Composer, Int, Unit> {
	
	override fun invoke(scope: CrossFadeAnimatedScope, composer: Composer, changed: Int) {
		if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
			CrossFadeBody.render(null, composer, 0)
		} else {
			composer.skipToGroupEnd()
		}
	}
}
