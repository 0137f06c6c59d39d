/*
 * Renders a text field as a composable body invoked with a Composer and change bits. When the
 * composer says to run, it sets minimum sizes on the modifier, builds a cursor brush from the
 * parking state, wraps label, enabled, keyboard options, interaction, trailing content, error
 * state and state into a PanelDecoration, and hands everything to TextFieldFromString; otherwise
 * it skips the group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.sizeIn

class PaymentPanelContent(
    val modifier: Modifier,
    val parkingState: ParkingPanelState,
    val label: String,
    val onValueChange: (String) -> Unit,
    val enabled: Boolean,
    val shape: PanelShape,
    val leadingIcon: LeadingIconSpec?,
    val trailingIcon: TrailingIconSpec?,
    val minLines: Int,
    val maxLines: Int,
    val keyboardOptions: PanelKeyboardOptions,
    val interaction: PanelInteraction,
    val trailingContent: @Composable (() -> Unit)?,
    val errorState: PanelErrorState?,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // shouldExecute gets whether the low two bits of changed differ from 2, plus bit 0; a
        // false answer takes the skip branch.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            unnamed.ComposeCalls.stringResource(CommonStrings.default_error_message, composer, 0)
            val minWidth = androidx.compose.material3.x.c
            val minHeight = androidx.compose.material3.x.b
            // sizeIn sets only minimum width and height from the two values above; maximums stay
            // unspecified.
            val sizedModifier = modifier.sizeIn(minWidth, minHeight)
            val state = parkingState
            // The brush is rebuilt on each run from the current cursorColor.
            val cursorBrush = ColorBrush(state.cursorColor)
            val decoration = unnamed.ComposableLambdas2.rememberComposableLambda(
                1451491557,
                PanelDecoration(
                    label,
                    enabled,
                    keyboardOptions,
                    interaction,
                    trailingContent,
                    errorState,
                    state,
                ),
                composer,
            )
            // label goes first, ahead of onValueChange; the literal false, null and int arguments
            // are fixed here and not taken from this object.
            TextFieldComposables.TextFieldFromString(
                label,
                onValueChange,
                sizedModifier,
                enabled,
                false,
                shape,
                leadingIcon,
                trailingIcon,
                false,
                minLines,
                maxLines,
                keyboardOptions,
                null,
                interaction,
                cursorBrush,
                decoration,
                composer,
                0,
                196608,
                4096,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
