package net.quarotro.android.reservations.navigation

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.TicketTakeoverCardController

private class DismissReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
),
    () -> Unit {
    /**
     * The receiver is cast unchecked; a receiver that is not a TicketTakeoverCardController throws
     * ClassCastException.
     */
    override fun invoke() = (receiver as TicketTakeoverCardController).dismiss()
}
