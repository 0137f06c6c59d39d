package unnamed

import androidx.compose.runtime.Composable

class SettingsTextButtonContent : @Composable (TextButtonScope) -> Unit {

    @Composable
    override fun invoke(scope: TextButtonScope) {
        // Shows the settings label in the body emphasis medium style taken from the current
        // provider.
        TextComposable(stringRes(R.string.settings), style = ProviderHolder2.provider.current.bodyEmphasisMedium)
    }

}
