/*
 * Wraps a UriHandler as a one-argument callable that opens the given link.
 */
package net.quarotro.android.parking.flows.components.updateparking.ui

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.compose.ui.platform.UriHandler

internal class UpdateParkingOpenUriFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<String, Any?> {
    /**
     * Errors from openUri are not caught here; updateParkingPopupEffect catches
     * ActivityNotFoundException around its call.
     */
    override fun invoke(p0: String) {
        (receiver as UriHandler).openUri(p0)
    }
}
