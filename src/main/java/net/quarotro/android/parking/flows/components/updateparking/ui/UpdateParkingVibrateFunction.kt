/*
 * Wraps a HapticFeedback as a no-argument callable that plays a light haptic effect;
 * updateParkingPopupEffect builds one per run and calls it after success and error results.
 */
package net.quarotro.android.parking.flows.components.updateparking.ui

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import net.quarotro.android.parking.flows.common.ui.utils.performLightHapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedback

internal class UpdateParkingVibrateFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke() {
        (receiver as HapticFeedback).performLightHapticFeedback()
    }
}
