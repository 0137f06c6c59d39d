/*
 * Composable content for an animated-visibility block: it ignores the visibility scope and the
 * changed flags and renders ContinueWithItem with the stored field state and selection callback.
 */
package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.corporate.feature.organizationquery.ui.screen.ContinueWithItem
import androidx.compose.animation.AnimatedVisibilityScope

class AnimatedCorporateQuery(val value: TextFieldState3, val onSelected: (Unit) -> Unit) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        ContinueWithItem(
            value,
            onSelected,
            composer,
            0
        )
    }
}
