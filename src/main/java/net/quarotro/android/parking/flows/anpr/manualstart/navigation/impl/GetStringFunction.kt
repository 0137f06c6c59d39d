/*
 * Wraps a Context as an (Int) -> String function that resolves string resource ids.
 */
package net.quarotro.android.parking.flows.anpr.manualstart.navigation.impl

import android.content.Context

private class GetStringFunction(
    private val receiver: Context,
) : (Int) -> String {
    override fun invoke(resId: Int): String {
        return receiver.getString(resId)
    }
}
