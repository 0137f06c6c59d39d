/*
 * Draws the generic cancel label as text in bodyEmphasisMedium, a style read from the
 * composition-local ProviderHolder2.provider.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

class CancelButtonLambda : Function3<ModifierProvider2, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(provider: ModifierProvider2, composer: Composer, intValue: Int) {
        // Every option except the label and the style is passed as null, zero or false.
        TextComposable.render(
            StringResource.stringRes(composer, StringResourceIds.generic_cancel),
            null,
            0L,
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
            composer.consume(ProviderHolder2.provider).bodyEmphasisMedium,
            composer,
            0,
            0,
            131070
        )
    }
}
