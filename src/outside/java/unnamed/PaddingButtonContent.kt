/*
 * Draws a SubscriptionUpsell with the decline caption inside the given insets, padded by 16 and
 * joined with the content modifier. It follows the Compose changed-flag scheme, skipping to the
 * group end when the insets are known to be unchanged and no recomposition is forced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class PaddingButtonContent(
        val buttonConfig :SubscriptionPackage,
        val onClick :() -> Unit,
        val onEvent :(Any?) -> Unit) :Function3<InsetValues, Composer, Int, Unit> {
    override fun invoke(paddingValues :InsetValues, composer :Composer, changed :Int) {
        var composerInput = changed
        // When the caller leaves the insets' flag bits unset, composer.changed decides them: 4
        // means different and 2 means the same.
        if ((changed and 6) == 0) {
            composerInput = composerInput or if (composer.changed(paddingValues)) 4 else 2
        }

        if (composer.shouldExecute(((composerInput and 19) != 18), composerInput and 1)) {

            val padding = Paddings.paddingDp(
                    Paddings.padding(Modifier.Companion, paddingValues), 16f).o(
                    ModifierPresets.contentModifier)
            SubscriptionUpsell(
                    buttonConfig,
                    onEvent,
                    onClick,
                    padding,
                    0,
                    null,
                    null,
                    UpsellStrings.upsell_decline_button_caption,
                    composer,
                    0,
                    112,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }

}
