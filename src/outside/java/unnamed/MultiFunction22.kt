/*
 * Packs three unrelated two-argument lambdas into one class, and variant selects which one runs.
 * Variant 0 is a composable that renders the payment exit confirmation description as text, using
 * the typography and colour palette read from composition locals. Variant 1 works as a saver: it
 * turns a SnackbarState into a list of its id, the navigation-state saver's output for its held
 * value, and its current value. Any other variant renders the remote notification primer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import net.quarotro.android.parking.flows.components.notificationprimer.remote.NotificationPrimerComposables
import androidx.compose.runtime.saveable.SaverScope

class MultiFunction22 : (Any?, Any?) -> Any? {

    /**
     * Read on every invoke. Only 0 and 1 have their own branches, and every other value takes the
     * primer branch.
     */
    val variant: Int

    // The single-argument form always selects variant 2.
    constructor(variant: Int) {
        this.variant = 2
    }

    /**
     * This is the only constructor that keeps the variant it is given.
     */
    constructor(variant: Int, marker: Byte) {
        this.variant = variant
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                // p2 carries the changed flags as an Int. Arguments of other types make these
                // casts throw ClassCastException.
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                // Content is emitted only when q returns true; otherwise skipToGroupEnd() is called instead.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val message = unnamed.ComposeCalls.stringResource(PaymentStringResources.payment_exit_confirmation_dialog_description, composer, 0)
                    // Both theme values come from the composition in effect when this runs, so the
                    // text follows the surrounding theme.
                    val typography = composer.consume(ProviderHolder2.local) as AppTypography
                    val defaultTextStyle = typography.defaultTextStyle
                    val textAppearance = composer.consume(LocalColorPalette) as ThemeColors
                    val color = textAppearance.textColor
                    unnamed.ComposeCalls.Text(
                        message,
                        null,
                        color,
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
                        defaultTextStyle,
                        composer,
                        0,
                        0,
                        131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // p1 must be a SaverScope and p2 a SnackbarState, or the casts throw.
                val store = p1 as SaverScope
                val state = p2 as SnackbarState
                // The element order is id, then the saved holder value, then the current value.
                // The holder must be a ValueHolder or the cast throws.
                return listOf(
                    state.id,
                    NavigationState.saver.save.invoke(store, (state.holder as ValueHolder).value),
                    state.currentValue()
                )
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.Composer
                // p2 is not read here; the changed flags are derived from 1 through
                // updateChangedFlags.
                NotificationPrimerComposables.RemoteNotificationPrimer(composer, updateChangedFlags(1))
                return Unit
            }
        }
    }
}
