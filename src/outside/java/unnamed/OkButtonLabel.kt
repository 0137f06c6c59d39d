/*
 * Composable content lambda that draws the generic OK string as text. It uses the theme's
 * bodyEmphasisMedium style and the palette's text-button content color; the ModifierProvider2
 * argument is not read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer

internal class OkButtonLabel : (ModifierProvider2, Composer, Int) -> Unit {
    override fun invoke(
        modifierProvider: ModifierProvider2,
        composer: Composer,
        changed: Int,
    ) {
        // The body runs unless the masked flags equal 16. Otherwise skipToGroupEnd keeps the
        // previous output; changed = 0, for example, gives 0 and runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val text = unnamed.ComposeCalls.stringResource(PaymentStringResources.generic_ok, composer, 0)
            val style = (composer.consume(ProviderHolder2.provider) as AppTypography).bodyEmphasisMedium
            unnamed.ComposeCalls.Text(
                text,
                null,
                (composer.consume(LocalColorPalette) as ColorPalette).textButtonContent,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                0,
                0,
                131066,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
