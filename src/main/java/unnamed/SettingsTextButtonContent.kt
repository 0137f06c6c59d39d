package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

class SettingsTextButtonContent : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // Shows the settings label in the body emphasis medium style taken from the current
        // provider.
        Text(stringRes(R.string.settings), style = ProviderHolder2.provider.current.bodyEmphasisMedium)
    }

}
