package net.quarotro.android.parking.flows.bucket.ongoing.navigation

import kotlin.jvm.internal.AdaptedFunctionReference
import net.quarotro.android.navigation.popBackStackTo
import unnamed.TextProvider2
import androidx.navigation.NavController

/**
 * Function reference that passes its two arguments, plus the receiver cast to NavController, to
 * popBackStackTo.
 */
internal class NavigationRenderReference(
    i: Int,
    obj: Any?,
    cls: Class<*>,
    str: String,
    str2: String,
    i2: Int,
) : AdaptedFunctionReference(i, obj, cls, str, str2, i2), (TextProvider2, Boolean) -> Any? {
    override fun invoke(textProvider2: TextProvider2, z: Boolean): Any? {
        // The receiver comes first and the text provider and flag keep their order.
        return (receiver as NavController).popBackStackTo(textProvider2, z)
    }
}
