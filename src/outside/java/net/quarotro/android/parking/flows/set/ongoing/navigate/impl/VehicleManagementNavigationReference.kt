/*
 * Adapts a bound VehicleManagementNavigation to a no-argument function that reads its route
 * property.
 */
package net.quarotro.android.parking.flows.set.ongoing.navigate.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import net.quarotro.android.navigation.NavRoute
import unnamed.VehicleManagementNavigation

internal class VehicleManagementNavigationReference(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * The property is read at each invocation, not when the reference is created.
     */
    override fun invoke() = (this.receiver as VehicleManagementNavigation).route
}
