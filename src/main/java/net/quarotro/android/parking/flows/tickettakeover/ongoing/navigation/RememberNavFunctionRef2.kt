/*
 * Adapts a two-argument function reference into a call on the NavController held as the receiver.
 * The TextProvider2 and Boolean are forwarded unchanged to popBackStackTo, and its result is
 * returned.
 */
package net.quarotro.android.parking.flows.tickettakeover.ongoing.navigation

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.functions.Function2
import net.quarotro.android.navigation.popBackStackTo
import unnamed.TextProvider2
import androidx.navigation.NavController

internal class RememberNavFunctionRef2(
    reflectionTarget: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    desc: String,
    flags: Int
) : AdaptedFunctionReference(
    reflectionTarget,
    receiver,
    owner,
    name,
    desc,
    flags
),
    Function2<TextProvider2, Boolean, Any?> {
    /**
     * The cast throws if the reference was bound to a null receiver or to anything other than a
     * NavController.
     */
    override fun invoke(
        p0: TextProvider2,
        p1: Boolean
    ): Any? {
        // The receiver is popped to the text provider, with the flag as given.
        return (this.receiver as NavController).popBackStackTo(p0, p1)
    }
}
