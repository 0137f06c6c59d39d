/*
 * Adapts a bound javax.inject.Provider to a no-argument function returning an
 * EnsureParkingExistsHandler.
 */
package net.quarotro.android.parking.flows.set.ongoing.navigate.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExistsHandler
import javax.inject.Provider

internal class OngoingParkingReference(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * Each invocation calls get() again, so whether instances are shared depends on the provider's
     * binding.
     */
    override fun invoke(): EnsureParkingExistsHandler = (this.receiver as Provider<EnsureParkingExistsHandler>).get()
}
