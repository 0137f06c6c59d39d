package net.quarotro.android.parking.flows.bucket.ongoing.navigation

import kotlin.jvm.internal.FunctionReferenceImpl
import net.quarotro.android.navigation.navigateWithBuilder
import androidx.navigation.NavController

/**
 * Function reference that sends a route string and callback, plus the receiver cast to NavController, to
 * navigateWithBuilder.
 */
internal class NavigationSearchReference(
    i: Int,
    obj: Any?,
    cls: Class<*>,
    str: String,
    str2: String,
    i2: Int,
) : FunctionReferenceImpl(i, obj, cls, str, str2, i2), (String, Function1<*, *>) -> Any? {
    override fun invoke(str: String, function1: Function1<*, *>): Any? {
        // The callback is passed through unchanged, so its type is checked only inside
        // navigateWithBuilder.
        return (receiver as NavController).navigateWithBuilder(str, function1 as (Any?) -> Unit)
    }
}
