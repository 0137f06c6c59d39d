package unnamed

import androidx.compose.runtime.Composable

class AllowButtonContent : @Composable TextButtonScope.() -> Unit {

    @Composable
    override fun invoke(scope: TextButtonScope) {
        // Shows the localized allow label in button typography.
        TextComposable(
            text = localizedString(CommonStrings.allow),
            style = LocalAppTypography.current.button,
        )
    }
}
