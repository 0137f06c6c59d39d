/*
 * Callable composable that draws AnimatedCloseButton and ignores the given
 * AnimatedVisibilityScope. It passes onDismiss through unchanged. Reading visible.value here makes
 * the button recompose when that state changes. The modifier starts from bottom padding of
 * Double2.bottomPadding, goes through applyPadding with PaddingHelper.current(), and is then
 * passed to FillModifiers.fill.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.android.corporate.feature.thankyou.ui.screen.AnimatedCloseButton
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.MutableState

class ThankYouVisibility(
    val visible: MutableState<Boolean>,
    val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        AnimatedCloseButton(
            modifier = FillModifiers.fill(
                 CorporateSettingsUtilsKt.applyPadding(Modifier.padding(
                    bottom = Double2.bottomPadding
                ), PaddingHelper.current()
            )),
            onDismiss = onDismiss,
            visible = visible.value
        )
    }
}
