/*
 * Adapts a nullable car callback into a no-argument function that reports no car, passing null on
 * every call.
 */
package net.quarotro.android.vehicle.management.screens

import net.quarotro.android.carrepo.models.Car

private class CarSelectionInvoker(
    private val onCarSelected: (Car?) -> Unit
) : () -> Unit {

    override fun invoke() {
        onCarSelected(null)
    }

}
