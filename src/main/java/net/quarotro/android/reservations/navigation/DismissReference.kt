package net.quarotro.android.reservations.navigation

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ReservationsNavigationInternal

internal class DismissReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
),
    () -> Any? {
    /**
     * The receiver is cast unchecked; a receiver that is not a ReservationsNavigationInternal throws
     * ClassCastException.
     */
    override fun invoke() = (receiver as ReservationsNavigationInternal).dismiss()
}
