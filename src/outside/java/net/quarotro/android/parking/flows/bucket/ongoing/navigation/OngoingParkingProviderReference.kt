/*
 * Function reference that takes an instance from the receiver cast to a javax.inject Provider and
 * returns it cast to EnsureParkingExistsHandler, throwing ClassCastException if either cast fails.
 */
package net.quarotro.android.parking.flows.bucket.ongoing.navigation

import kotlin.jvm.internal.FunctionReferenceImpl
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExistsHandler
import javax.inject.Provider

internal class OngoingParkingProviderReference(
    i: Int,
    obj: Any?,
    cls: Class<*>,
    str: String,
    str2: String,
    i2: Int,
) : FunctionReferenceImpl(i, obj, cls, str, str2, i2), () -> EnsureParkingExistsHandler {
    override fun invoke(): EnsureParkingExistsHandler {
        return (receiver as Provider<*>).get() as EnsureParkingExistsHandler
    }
}
