package net.quarotro.android.parking.flows.tickettakeover.ongoing.navigation

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import net.quarotro.android.navigation.navigateWithBuilder
import androidx.navigation.NavController

/**
 * Two-argument reference that passes the receiver as an NavController together with a route string and a
 * callback to navigateWithBuilder.
 */
internal class RememberNavFunctionRef3(
    arity: Int,
    owner: Any?,
    javaClass: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, javaClass, name, signature, flags),
    Function2<String, Function1<*, *>, Any?> {
    override fun invoke(
        p0: String,
        p1: Function1<*, *>
    ): Any? {
        // The callback's types are erased to Function1<*, *>, so a mismatch shows up only when it
        // is called.
        return (this.receiver as NavController).navigateWithBuilder(p0, p1 as (Any?) -> Unit)
    }
}
