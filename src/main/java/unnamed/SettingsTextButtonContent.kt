/*
 * Row content that ignores its RowScope and shows the settings string in the current provider's
 * bodyEmphasisMedium style.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

class SettingsTextButtonContent : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        TextComposable(stringRes(R.string.settings), style = ProviderHolder2.provider.current.bodyEmphasisMedium)
    }

}
