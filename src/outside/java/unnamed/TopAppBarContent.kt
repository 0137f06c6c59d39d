/*
 * Top app bar slot that draws an icon button whose click runs the supplied back callback.
 */
package unnamed

import androidx.compose.runtime.Composable

class TopAppBarContent(
    val onBack: () -> Unit,
) : Functionable<ModifierProvider2> {
    @Composable
    override operator fun invoke(scope: ModifierProvider2) {
        IconButtonLayout.IconButtonContent(
            onClick = onBack,
            content = TopAppBarIcons.iconContent,
        )
    }
}
