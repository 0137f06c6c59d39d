package net.quarotro.android.parking.flows.tickettakeover.ongoing.navigation

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import net.quarotro.android.navigation.NavigationHelper
import androidx.navigation.NavController

/**
 * Two-argument reference that passes the receiver as an NavController together with a route string and a
 * callback to NavigationHelper.navigate.
 */
internal class RememberNavFunctionRef3(
    arity: Int,
    owner: Any?,
    javaClass: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, javaClass, name, signature, flags),
    Function2<String, Function1<*, *>, Unit> {
    override fun invoke(
        p0: String,
        p1: Function1<*, *>
    ) {
        // The callback's types are erased to Function1<*, *>, so a mismatch shows up only when it
        // is called.
        NavigationHelper.navigate(this.receiver as NavController, p0, p1)
    }
}
