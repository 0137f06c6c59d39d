/*
 * Wraps a Compose MutableState as a one-argument function, so each call replaces the held car and
 * Compose readers of that state see the new value.
 */
package net.quarotro.android.vehicle.management.screens

import net.quarotro.android.carrepo.models.Car
import androidx.compose.runtime.MutableState

private class SelectedCarSetter(
    private val carState: MutableState<Car>
) : (Car) -> Unit {

    override fun invoke(car: Car) {
        carState.value = car
    }

}
