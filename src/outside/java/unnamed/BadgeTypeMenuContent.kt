/*
 * Draws a badge type picker made of two parts. The first is a text field showing the current
 * BadgeType name, lowercased and then capitalized, whose click toggles badgeEnabled. The second is
 * a dismissable popup, open while badgeEnabled is true, whose content gets both states. The
 * changed bitmask and the composer calls let the body be skipped when modifierProvider is
 * unchanged. The three remembered lambdas are read from the composer's slots in a fixed order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import java.util.Locale
import net.quarotro.rally.components.BadgeType
import androidx.compose.runtime.MutableState

class BadgeTypeMenuContent(
    val badgeType: MutableState<BadgeType>,
    val badgeEnabled: MutableState<Boolean>,
) : Function3<ModifierProvider, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        modifierProvider: ModifierProvider,
        composer: Composer,
        changed: Int,
    ) {
        var changed = changed
        // When bits 1–2 are zero, modifierProvider's change state is unknown, so the composer is
        // asked (by instance when bit 3 is set) and the answer stored; for example changed = 0
        // with a changed provider becomes 0b0100, otherwise 0b0010.
        if (changed and 0b0110 == 0) {
            changed = changed or if (
                if (changed and 0b1000 == 0) composer.changed(modifierProvider) else composer.changedInstance(modifierProvider)
            ) 0b0100 else 0b0010
        }
        if (composer.shouldExecute(changed and 0b10011 != 0b10010, changed and 0b0001)) {
            // Locale.ROOT keeps the lowercasing the same on every device locale.
            val value = badgeType.value.name.lowercase(Locale.ROOT).capitalizeFirst()
            val modifier = modifierProvider.modifier

            // Remembered once, so the same no-op lambda is reused and typing in the field has no
            // effect.
            var onValueChange = composer.rememberedValue()
            if (onValueChange === Composer.Empty) {
                onValueChange = { _: String -> }
                composer.updateRememberedValue(onValueChange)
            }
            var onClick = composer.rememberedValue()
            if (onClick === Composer.Empty) {
                // Flips badgeEnabled, which opens or closes the popup below.
                onClick = { badgeEnabled.value = !badgeEnabled.value }
                composer.updateRememberedValue(onClick)
            }

            RallyOutlinedTextField(
                value,
                onValueChange as (String) -> Unit,
                modifier,
                null,
                false,
                false,
                null,
                null,
                "Badge type",
                null,
                BadgeTypeMenuComposables.fieldContent,
                null,
                null,
                false,
                onClick as () -> Unit,
                true,
                null,
                composer,
                100663344,
                221190,
                80632,
            )

            val expanded = badgeEnabled.value
            var onDismissRequest = composer.rememberedValue()
            if (onDismissRequest === Composer.Empty) {
                // Closing only resets badgeEnabled; badgeType is left as it was.
                onDismissRequest = { badgeEnabled.value = false }
                composer.updateRememberedValue(onDismissRequest)
            }

            DismissablePopup(
                expanded,
                onDismissRequest as () -> Unit,
                null,
                0L,
                null,
                null,
                null,
                0L,
                0.0f,
                0.0f,
                unnamed.ComposableLambdas2.rememberComposableLambda(14675297, DropdownBadgeContent(badgeType, badgeEnabled), composer),
                composer,
                48,
            )
        } else {
            // Nothing relevant changed, so the previous output is kept and no remembered slots are
            // read.
            composer.skipToGroupEnd()
        }
    }

}
