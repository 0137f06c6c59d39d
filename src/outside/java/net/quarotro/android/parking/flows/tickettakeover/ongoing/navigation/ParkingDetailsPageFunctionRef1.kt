/*
 * Bound no-argument reference that asks its InstanceProvider receiver for an instance. The
 * instance is returned as an EnsureParkingExistsHandler, fetched each time invoke runs.
 */
package net.quarotro.android.parking.flows.tickettakeover.ongoing.navigation

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function0
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExistsHandler
import unnamed.InstanceProvider

internal class ParkingDetailsPageFunctionRef1(
    arity: Int,
    owner: Any?,
    javaClass: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, javaClass, name, signature, flags),
    Function0<Any?> {
    override fun invoke(): EnsureParkingExistsHandler {
        // Both casts are checked only when invoke runs: a receiver of another type, or a provider
        // yielding another or null value, throws at that point.
        return (this.receiver as InstanceProvider<*>).get() as EnsureParkingExistsHandler
    }
}
