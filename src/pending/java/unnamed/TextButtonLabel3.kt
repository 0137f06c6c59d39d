package unnamed

import androidx.compose.foundation.layout.RowScope

class TextButtonLabel3(val text: String) : (RowScope, androidx.compose.runtime.a, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: androidx.compose.runtime.a, changed: Int) {
        // The body is skipped and the group marked skipped when the changed flags say nothing
        // relevant changed since the last composition.
        if (composer.q(changed and 1, (changed and 0x11) != 16)) {
            val textStyle = (composer.P(TypographyLocals.localTypography) as AppTypography).labelStyle
            val textColor = (composer.P(ColorLocals.localColors) as AppColors).textButtonColor
            AppText.text(
                text, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                textStyle, composer, 0, 0, 131066
            )
        } else {
            // Reuses the previous output without re-emitting the label.
            composer.H()
        }
    }
}
