/*
 * Composes the Google Pay buy button by working the Composer protocol directly. It fills change
 * bits for each of the five parameters, runs or skips the body, and then registers a
 * GooglePayButtonRestart that holds the same arguments. When the body runs, the button fills the
 * width and is enabled only in the ENABLED state. It takes its corner radius from the dimension
 * local and receives the allowed payment methods as text, plus a remembered
 * GooglePayUnavailableContent built around onGooglePayUnavailable.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.google.pay.button.ButtonType

import kotlin.jvm.functions.Function0

import net.quarotro.rally.components.RallyButtonState

fun GooglePayButton(
    state: RallyButtonState,
    googlePayConfig: GooglePayConfig,
    onGooglePayUnavailable: Function0<Unit>,
    onClick: Function0<Unit>,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int
) {
    val restartComposer = composer!!.i(1296297144)
    var dirty: Int
    // Each parameter owns a bit slot in changed; a slot is computed here only when the caller left
    // it at zero.
    if (changed and 0x6 == 0) {
        dirty = (if (restartComposer.d(state.ordinal)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or if (restartComposer.A(googlePayConfig)) 0x20 else 0x10
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or if (restartComposer.A(onGooglePayUnavailable)) 0x100 else 128
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or if (restartComposer.A(onClick)) 0x800 else 1024
    }
    if (changed and 0x6000 == 0) {
        dirty = dirty or if (restartComposer.N(modifier)) 16384 else 8192
    }
    // The second argument is false only when every slot holds its unchanged value (2, 0x10, 0x80,
    // 0x400 and 0x2000, summing to 9362) and bit 0 is clear.
    if (restartComposer.q(dirty and 1, (dirty and 0x2493) != 9362)) {
        val isEnabled = state == RallyButtonState.ENABLED
        val fullWidthModifier = SizeModifiers.fillWidth(modifier, 1f)
        val type = ButtonType.Buy
        val cornerRadius = RallyDimensions.current.radius.button
        val paymentMethods = googlePayConfig.allowedPaymentMethods.toString()
        PayButtons.payButton(
            onClick,
            paymentMethods,
            fullWidthModifier,
            null,
            type,
            cornerRadius,
            isEnabled,
            null,
            ComposableLambdas.rememberLambda(
                -302166127,
                GooglePayUnavailableContent(onGooglePayUnavailable),
                restartComposer
            ),
            restartComposer,
            dirty shr 9 and 0xe or 0x6006000
        )
    } else {
        restartComposer.H()
    }
    val endRestartGroup = restartComposer.a0()
    if (endRestartGroup != null) {
        endRestartGroup.d = GooglePayButtonRestart(
            state,
            googlePayConfig,
            onGooglePayUnavailable,
            onClick,
            modifier,
            changed
        )
    }
}
