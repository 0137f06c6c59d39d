package net.quarotro.android.parking.flows.bucket.ongoing.navigation

import kotlin.jvm.internal.FunctionReferenceImpl
import net.quarotro.android.navigation.NavigationHelper
import androidx.navigation.NavController

/**
 * Function reference that sends a route string and callback, plus the receiver cast to NavController, to
 * NavigationHelper.navigateToRoute.
 */
internal class NavigationSearchReference(
    i: Int,
    obj: Any?,
    cls: Class<*>,
    str: String,
    str2: String,
    i2: Int,
) : FunctionReferenceImpl(i, obj, cls, str, str2, i2), (String, Function1<*, *>) -> Unit {
    override fun invoke(str: String, function1: Function1<*, *>) {
        // The callback is passed through unchanged, so its type is checked only inside
        // navigateToRoute.
        NavigationHelper.navigateToRoute(receiver as NavController, str, function1)
    }
}
