/*
 * Composable lambda object that calls kvi.b with its text and the bodyEmphasisSmall style. The
 * color is primary when index equals itemsModel.selectedAmount, otherwise the palette's secondary
 * text color.
 */
package unnamed

import androidx.compose.runtime.Composable

private class TextButtonLabel4(
    val index: Int,
    val itemsModel: WalletTopUpInfo,
    val primary: Long,
    val text: String
) : @Composable (ModifierProvider2) -> Unit {

    @Composable
    override fun invoke(scope: ModifierProvider2) {
        kvi.b(
            text = text,
            style = LocalAppTypography.current.bodyEmphasisSmall,
            color = if (index == itemsModel.selectedAmount) primary else LocalColorPalette.current.secondaryText
        )
    }
}
