package net.quarotro.android.parking.flows.bucket.ongoing.navigation

import kotlin.jvm.internal.AdaptedFunctionReference
import androidx.navigation.NavController

/**
 * Function reference that runs f on the receiver, which it casts to NavController when invoked.
 */
internal class NavigationPopBackReference(
    i: Int,
    obj: Any?,
    cls: Class<*>,
    str: String,
    str2: String,
    i2: Int,
) : AdaptedFunctionReference(i, obj, cls, str, str2, i2), Function0<Any?> {
    /**
     * A receiver of another type throws ClassCastException here.
     */
    override fun invoke() {
        (receiver as NavController).popBackStack()
    }
}
