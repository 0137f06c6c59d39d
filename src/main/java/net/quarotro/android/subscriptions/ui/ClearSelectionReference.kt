/*
 * Adapts the view model's clear-selection action into a zero-argument callback.
 */
package net.quarotro.android.subscriptions.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearSelectionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * The receiver must be a SubscribeToParkViewModel, or the cast throws.
     */
    override fun invoke() {
        (receiver as SubscribeToParkViewModel).onClearSelection()
    }
}
